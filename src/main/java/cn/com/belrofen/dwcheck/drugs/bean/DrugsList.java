/*
 * Read-only result for the shop's drug requests: a wrapper holding the page's entries, plus three
 * counts kept as strings. Each entry carries goods, production and attribute names, a find count,
 * arrival time, remark, reply text and a list of image wrappers. There are no setters, so only
 * code that writes private fields, such as a reflection-based JSON mapper, fills it.
 */
package cn.com.belrofen.dwcheck.drugs.bean;

import java.util.List;

/**
 * The shop's drug requests ("谁是药探"): one page of them and the counts of the three tabs.
 */
public class DrugsList {
    /**
     * The field and the nested type share the name goodsList; the getter returns null when the
     * page wrapper is absent.
     */
    private goodsList goodsList;
    /**
     * Counts arrive as strings, so parse them before doing arithmetic and expect null when one is
     * missing.
     */
    private String total;
    private String reply;
    private String unReply;

    public goodsList getGoodsList() {
        return goodsList;
    }

    public String getTotal() {
        return total;
    }

    public String getReply() {
        return reply;
    }

    public String getUnReply() {
        return unReply;
    }

    public static class goodsList {
        private List<DrugsInfo> list;

        public List<DrugsInfo> getList() {
            return list;
        }

        public static class DrugsInfo {
            private String goodsName;
            private String findNum;
            private String productionName;
            private String attrName;
            private String arrivalTime;
            private String remark;
            private String replyMessage;
            private List<ImageInfo> goodsImageList;

            public String getGoodsName() {
                return goodsName;
            }

            public String getFindNum() {
                return findNum;
            }

            public String getProductionName() {
                return productionName;
            }

            public String getAttrName() {
                return attrName;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getReplyMessage() {
                return replyMessage;
            }

            public List<ImageInfo> getGoodsImageList() {
                return goodsImageList;
            }
        }

        public static class ImageInfo {
            private String goodsImage;

            public String getGoodsImage() {
                return goodsImage;
            }
        }
    }
}
