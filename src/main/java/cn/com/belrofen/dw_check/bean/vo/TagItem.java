/*
 * Holds one product highlight tag. The constructor sets all three public fields, and they stay
 * writable afterwards.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 商品亮点标签：标题、内容、是否显示
 */
public class TagItem {

    public String label;
    public String content;
    public boolean visible;

    public TagItem(String label, String content, boolean visible) {
        this.label = label;
        this.content = content;
        this.visible = visible;
    }
}
