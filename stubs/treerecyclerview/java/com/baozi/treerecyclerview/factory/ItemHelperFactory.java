// Stand-in for TreeRecyclerView's ItemHelperFactory: makes TreeItems from data objects.
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {
    /** One item per element, of the class named by the element class's @TreeDataType. */
    public static List<TreeItem> createItems(List<?> list) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) return items;
        for (Object d : list) {
            TreeDataType type = d.getClass().getAnnotation(TreeDataType.class);
            if (type == null) throw new IllegalArgumentException(d.getClass() + " has no @TreeDataType");
            items.add(createItem(d, type.iClass(), null));
        }
        return items;
    }

    public static List<TreeItem> createItems(List<?> list, Class<? extends TreeItem> iClass) {
        return createItems(list, iClass, null);
    }

    /** One item of iClass per element; parent is the group they are made for (not kept). */
    public static List<TreeItem> createItems(List<?> list, Class<? extends TreeItem> iClass, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list != null) for (Object d : list) items.add(createItem(d, iClass, parent));
        return items;
    }

    @SuppressWarnings("unchecked")
    public static TreeItem createItem(Object data, Class<? extends TreeItem> iClass, TreeItemGroup parent) {
        try {
            Constructor<? extends TreeItem> c = iClass.getDeclaredConstructor();
            c.setAccessible(true);
            TreeItem item = c.newInstance();
            item.setData(data);
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + iClass, e);
        }
    }
}
