/*
 * Orders SortModel entries by their letters string, putting "@" before and "#" after all others,
 * with the rest in String.compareTo order.
 */
package cn.com.belrofen.dwcheck.main.pinyin;

import cn.com.belrofen.dwcheck.main.adapter.SortModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {
    /**
     * 字母的显示顺序
     */
    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Checked first so two "@" or two "#" entries tie at 0 instead of reaching the branches
        // below.
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
