package banner;

/**
 * 轮播图的一项
 */
public class BannerHolder {
}
