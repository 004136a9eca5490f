// Stand-in for AndroidPicker's region entities (cn.qqtheme.framework.entity): the name of a region.
package cn.qqtheme.framework.entity;

public abstract class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
