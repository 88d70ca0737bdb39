package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

/**
 * Brand regions of the home page: per region its slogan and goods.
 */
public class ParentBrandList {

    public DataDTO data;

    public static class DataDTO {
        public List<GoodsBrandRegionIndexvosDTO> goodsBrandRegionIndexvos;

        public static class GoodsBrandRegionIndexvosDTO {
            public String slogan;
            public String backgroundImage;
            public List<GoodsBean> goodsList;
        }
    }
}
