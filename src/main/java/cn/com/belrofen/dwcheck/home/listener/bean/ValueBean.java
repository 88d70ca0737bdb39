/*
 * Holds background values as ints and text colors as Strings, each with a plain getter and setter
 * and no checks. Unset int fields read as 0 and unset String fields read as null. A caller that
 * applies the text colors has to parse the String values itself, because they are not stored in
 * the int form used for the backgrounds.
 */
package cn.com.belrofen.dwcheck.home.listener.bean;

public class ValueBean {

    private int mBackground;
    private int mSBBackground;
    private int mSCBackground;
    private int mSTBackground;
    /**
     * A String, unlike the int backgrounds around it, so it stays null rather than 0 when unset.
     */
    private String mSTextColor;
    private int mTextSBackground;
    /**
     * Also a String, kept apart from the int mTextBackground.
     */
    private String mTextColor;
    private int mTextBackground;

    public int getmBackground() {
        return mBackground;
    }

    public void setmBackground(int mBackground) {
        this.mBackground = mBackground;
    }

    public String getmTextColor() {
        return mTextColor;
    }

    public void setmTextColor(String mTextColor) {
        this.mTextColor = mTextColor;
    }

    public int getmTextBackground() {
        return mTextBackground;
    }

    public void setmTextBackground(int mTextBackground) {
        this.mTextBackground = mTextBackground;
    }

    public int getmSTBackground() {
        return mSTBackground;
    }

    /**
     * Whatever int is passed is stored as mSTBackground and comes back from getmSTBackground.
     */
    public void setmSTBackground(int tabBgSelected) {
        this.mSTBackground = tabBgSelected;
    }

    public int getmSBBackground() {
        return mSBBackground;
    }

    public void setmSBBackground(int mSBBackground) {
        this.mSBBackground = mSBBackground;
    }

    public String getmSTextColor() {
        return mSTextColor;
    }

    public void setmSTextColor(String mSTextColor) {
        this.mSTextColor = mSTextColor;
    }

    public int getmTextSBackground() {
        return mTextSBackground;
    }

    public void setmTextSBackground(int mTextSBackground) {
        this.mTextSBackground = mTextSBackground;
    }

    public int getmSCBackground() {
        return mSCBackground;
    }

    public void setmSCBackground(int mSCBackground) {
        this.mSCBackground = mSCBackground;
    }
}
