/*
 * Holds Zone lists at three depths: a flat list, a list of lists, and a list of lists of lists.
 * The getters return the stored lists themselves, so any change made through them changes this
 * bean. Each list is null until it is set.
 */
package cn.com.landeza.ujia.bean;

import java.util.ArrayList;

public class ZoneListBean {
    private ArrayList<Zone> provinces;
    private ArrayList<ArrayList<Zone>> cities;
    private ArrayList<ArrayList<ArrayList<Zone>>> areas;

    public ArrayList<Zone> getProvinces() {
        return provinces;
    }

    public void setProvinces(ArrayList<Zone> provinces) {
        this.provinces = provinces;
    }

    public ArrayList<ArrayList<Zone>> getCities() {
        return cities;
    }

    public void setCities(ArrayList<ArrayList<Zone>> cities) {
        this.cities = cities;
    }

    public ArrayList<ArrayList<ArrayList<Zone>>> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<ArrayList<ArrayList<Zone>>> areas) {
        this.areas = areas;
    }
}
