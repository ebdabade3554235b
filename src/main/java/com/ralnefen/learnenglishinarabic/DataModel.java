/*
 * Plain holder for one vocabulary entry: the English name, Arabic text, category name, audio name,
 * pronunciation and a favourite flag. It has getters and setters and several constructors that
 * fill different subsets; fields a constructor leaves out stay null or false.
 */
package com.ralnefen.learnenglishinarabic;

public class DataModel {

    /**
     * These fields are package-private, so classes in this package can read and write them
     * directly without the setters.
     */
    String name,arabic,cat_name,audioname, pron;
    boolean fav_status;

    public boolean isFav_status() {
        return fav_status;
    }

    public void setFav_status(boolean fav_status) {
        this.fav_status = fav_status;
    }

    public String getPron() {
        return pron;
    }

    public void setPron(String pron) {
        this.pron = pron;
    }

    public String getAudioname() {
        return audioname;
    }

    public void setAudioname(String audioname) {
        this.audioname = audioname;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public DataModel() {}
    public DataModel(String name){
        this.name = name;
    }

    /**
     * Any non-zero fav, such as 1 or -1, marks a favourite; only 0 means not a favourite.
     */
    public DataModel(String name, String arabic, int fav) {
        this.name = name;
        this.arabic = arabic;

        if(fav== 0){
            this.fav_status = false;
        }else{
            this.fav_status = true;
        }

    }

    public DataModel(String name, String arabic, String catname, String audioname) {
        this.name = name;
        this.arabic = arabic;
        this.cat_name = catname;
        this.audioname= audioname;

    }

    public DataModel(String name, String arabic, String catname, String audioname, boolean fav) {
        this.name = name;
        this.arabic = arabic;
        this.cat_name = catname;
        this.audioname= audioname;
        this.fav_status = fav;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }
}
