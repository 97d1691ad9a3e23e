/*
 * Holds a server reply for one demand entry: a msg and flag pair plus a nested ResponseBean with
 * that entry's details, all kept as strings. Field names use underscores, so a reflection-based
 * JSON mapper would fill each one from a key of the same spelling. Renaming a field would change
 * which key fills it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.bean;

public class NeedProductDetailBean {

  private String msg;
  /**
   * Kept as a string, so any status check on it compares text rather than a number.
   */
  private String flag;
  /**
   * Stays null until set, so callers must check it before reading the entry's fields.
   */
  private ResponseBean response;

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }

  public ResponseBean getResponse() {
    return response;
  }

  public void setResponse(ResponseBean response) {
    this.response = response;
  }

  /**
   * Static nested class, so it can be built on its own without an outer NeedProductDetailBean
   * instance.
   */
  public static class ResponseBean {

    private String id;
    private String demand_title;
    private String demand_number;
    /**
     * Stored as raw text; this class fixes no date format, so any parsing is left to the caller.
     */
    private String add_time;
    /**
     * A count held as a string; numeric use needs parsing, and a missing key leaves it null.
     */
    private String page_views;
    private String demand_region;
    private String specifications;
    private String demand_addr;
    private String demand_detail;
    private String demand_phone;
    /**
     * Kept apart from demand_number, so the quantity and its unit are combined only where both are
     * shown.
     */
    private String weight_unit;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getDemand_title() {
      return demand_title;
    }

    public void setDemand_title(String demand_title) {
      this.demand_title = demand_title;
    }

    public String getDemand_number() {
      return demand_number;
    }

    public void setDemand_number(String demand_number) {
      this.demand_number = demand_number;
    }

    public String getAdd_time() {
      return add_time;
    }

    public void setAdd_time(String add_time) {
      this.add_time = add_time;
    }

    public String getPage_views() {
      return page_views;
    }

    public void setPage_views(String page_views) {
      this.page_views = page_views;
    }

    public String getDemand_region() {
      return demand_region;
    }

    public void setDemand_region(String demand_region) {
      this.demand_region = demand_region;
    }

    public String getSpecifications() {
      return specifications;
    }

    public void setSpecifications(String specifications) {
      this.specifications = specifications;
    }

    public String getDemand_addr() {
      return demand_addr;
    }

    public void setDemand_addr(String demand_addr) {
      this.demand_addr = demand_addr;
    }

    public String getDemand_detail() {
      return demand_detail;
    }

    public void setDemand_detail(String demand_detail) {
      this.demand_detail = demand_detail;
    }

    public String getDemand_phone() {
      return demand_phone;
    }

    public void setDemand_phone(String demand_phone) {
      this.demand_phone = demand_phone;
    }

    public String getWeight_unit() {
      return weight_unit;
    }

    public void setWeight_unit(String weight_unit) {
      this.weight_unit = weight_unit;
    }
  }
}
