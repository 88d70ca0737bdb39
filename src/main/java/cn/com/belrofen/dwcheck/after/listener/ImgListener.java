/*
 * Image callbacks: click takes no arguments, while viewPhotoClick and del receive the position of
 * the image concerned.
 */
package cn.com.belrofen.dwcheck.after.listener;

public interface ImgListener {

    void click();

    void viewPhotoClick(int position);

    void del(int position);
}
