/*
 * Central list of server endpoints. Map, POI and route-analysis URLs are built on IP_MAP; bus
 * information, app update, feedback and news URLs are built on IP_MAIN. The /dzgj paths further
 * down carry no host, and whoever uses them must prefix one.
 */
package com.belmedor.areabusassistant.util;

public class ServerURL {
    // 系统属性 areabus.server 可指向另一台服务器
    public static final String IP_MAIN = System.getProperty("areabus.server", "http://203.0.113.10:10291");
    // 服务器主地址是用来地图定位，查询等
    public static final String IP_MAP = "http://203.0.113.10:10521/iserver/services";
    // 服务器主地址是用来定制公交等
    public static final String IP_CUSTOMBUS = "";

    /**
     * These URL fields are not final, so any class can repoint them at runtime. Fields built from
     * IP_MAP are not recomputed if that happens.
     */
    public static String url_map = IP_MAP
            + "/map-mongodb/rest/maps/China";
    public static String url_getpoilike = IP_MAP
            + "/data-TrafficAnalystPOI/rest/data";
    /**
     * "TM150523" here also appears in Constants.COVERAGENAME and DATANAME, so switching datasets
     * means editing all of them together.
     */
    public static String url_mapTraffic = IP_MAP
            + "/traffictransferanalyst-TM150523/restjsr/traffictransferanalyst/transferNetwork-TM150523"; // 换乘路线分析
    public static String url_excutePath = IP_MAP
            + "/transportationanalyst-TM150523/rest/networkanalyst/RoadNetwork@TM150523";// 最短路线分析
    public static String url_poisearch = IP_MAP
            + "/map-China2014spr/rest/maps/China"; // 关键字查询
    public static String url_poitoAddress = IP_MAP
            + "/map-TrafficAnalystPOI/rest/maps/TrafficAnalystPOI";

    /**
     * IP_MAIN is read from the system property once, when the class loads. Setting areabus.server
     * later leaves these URLs unchanged.
     */
    public static String url_update = IP_MAIN
            + "/WifiMobileLbs/lbs/portal!getApp.action";// 下载app版本更新
    public static String url_feedBack = IP_MAIN
            + "/WifiBusInterface/transfer/guest!sendMsg.action";// 用户意见反馈
    // 区域公交服务器
    public static String url_queryBusRunMsg = IP_MAIN
            + "/WifiBusInterface/transfer/bus!queryBusRunMsg.action";// 更新实时公交位置
    public static String url_naoling = IP_MAIN
            + "/WifiBusInterface/transfer/bus!getBusCome.action";
    public static String url_getComfortLine = IP_MAIN
            + "/WifiBusInterface/transfer/line!getComfortLine.action";// 获取可选线路
    public static String url_getAllLines = IP_MAIN
            + "/WifiBusInterface/transfer/line!getAllLines.action";// 查询所有线路
    public static String url_getLineLike = IP_MAIN
            + "/WifiBusInterface/transfer/line!getLineLike.action";
    public static String url_getStationLike = IP_MAIN
            + "/WifiBusInterface/transfer/station!getStationLike.action";
    public static String url_getStationLikeMore = IP_MAIN
            + "/WifiBusInterface/transfer/station!getStationLikeMore.action";
    public static String url_getNearLine = IP_MAIN
            + "/WifiBusInterface/transfer/line!getNearLine.action";// 查询最近的停靠站的线路
    public static String url_getNearStation = IP_MAIN
            + "/WifiBusInterface/transfer/station!getNearStation.action";
    public static String url_getLineAll = IP_MAIN
            + "/WifiBusInterface/transfer/line!getLineAll.action";// 查询可以途经终点的所有线路
    public static String url_getLine = IP_MAIN
            + "/WifiBusInterface/transfer/line!getLine.action";// 新查询接口
    public static String url_getBusWaiting = IP_MAIN
            + "/WifiBusInterface/transfer/bus!getBusWaiting.action";// 获取到站信息
    public static String url_getAway = IP_MAIN
            + "/WifiBusInterface/transfer/line!getAway.action";
    public static String url_queryRoadState = IP_MAIN
            + "/WifiBusInterface/transfer/bus!queryRoadState.action";// 获取公交车的拥堵状况

    /**
     * Built the same way as the bus URLs, with IP_MAIN plus a fixed path, all evaluated at class
     * load.
     */
    public static String url_news = IP_MAIN + "/WifiMobileLbs/lbs/portal!toNewsList.action";// 新闻资讯列表
    // 开鲁专线服务器
    public static String getAllLineTime_url = IP_MAIN + "/WifiBusInterface/transfer/line!getAllLineTime.action";
    /**
     * From here on each value is only a path. For example, a host base plus this path gives base +
     * "/dzgj/interface/login!login.action".
     */
    public static String url_login = "/dzgj/interface/login!login.action";// 登录
    public static String url_regist = "/dzgj/interface/login!register.action";// 注册
    public static String url_getRecruitLines = "/dzgj/interface/shuttleBus!queryZMZopenLine.action";// 招募中的专线
    public static String url_getTempLines = "/dzgj/interface/shuttleBus!lineTempQuery.action";// 定制专线信息
    public static String url_getTempLinesDetail = "/dzgj/interface/shuttleBus!queryLineTempById.action";// 定制专线信息的详情
    public static String url_getOpenedLines_tuijian = "/dzgj/interface/shuttleBus!queryYkOpenLine.action";// 获取正在运营的专线推荐
    public static String url_getRecruitLines_tuijian = "/dzgj/interface/shuttleBus!queryZMOpenLine.action";
    public static String url_getLineDetail = "/dzgj/interface/shuttleBus!lxDetailList.action";// 获取专线的详情信息
    public static String url_getOpenLines = "/dzgj/interface/shuttleBus!queryYKTopenLine.action";// 获取专线运营中的信息
    public static String url_getUserByUserInfo = "/dzgj/interface/login!queryCustomer.action";
    public static String url_updateUser = "/dzgj/interface/login!editCustomer.action";// 修改个人中心信息
    public static String url_updatePassword = "/dzgj/interface/login!updatePassword.action";// 修改密码
    public static String url_resetpsw = "/dzgj/interface/login!retrievePassword.action";// 重置密码
    public static String url_merge = "/dzgj/interface/shuttleBus!merge.action";// 提交订单
    public static String url_queryOrders = "/dzgj/interface/personalCenter!toOrder.action";// 我的订单
    public static String url_getGrouporderOrder = "/dzgj/interface/charteredBus!getGrouporderOrder.action";
    public static String url_getGrouporderOrderInfo = "/dzgj/interface/charteredBus!getGrouporderOrderInfo.action";// 包车订单详情
    /**
     * This path starts with /dzgj_back rather than /dzgj, so it resolves under a different context
     * on the same host.
     */
    public static String getTicket = "/dzgj_back/interface/ticket!getTicket.action";// 获取二维码
    public static String url_announcement = "/dzgj/interface/notices!mobileFwzzQuery.action";// 服务宗旨
    public static String url_notice = "/dzgj/interface/notices!mobileTzggQuery.action";// 通知公告
    public static String url_toCharteredBus = "/dzgj/interface/charteredBus!toCharteredBus.action";
    public static String url_order = "/dzgj/interface/linePay!toMobile.action";// 确认订单支付（线上支付）
    public static String url_myorders = "/dzgj/interface/shuttleBus!toMobileOrder.action";
    public static String url_chinaSms = "/dzgj/interface/login!smsyzm.action";// 获取国内短信验证码
    public static String url_findpswSms = "/dzgj/interface/login!retrieveSysYzm.action";// 获取找回密码验证码
    public static String url_queryOrderByCorderNo = "/dzgj/interface/personalCenter!queryOrderByCorderNo.action";// 订单详情
    public static String url_getCharteredBus = "/dzgj/interface/charteredBus!getCharteredBus.action";// 专线车辆的图片
    public static String url_addGrouporder = "/dzgj/interface/charteredBus!addGrouporder.action";// 生成包车订单
    public static String url_getImgPathById = "/dzgj/interface/charteredBus!getImgPathById.action";
    public static String url_lineSearch = "/dzgj/interface/shuttleBus!search.action";// 线路查询
    public static String url_listStreet = "/dzgj/interface/shuttleBus!listStreet.action";// 上车点下车点的查询
    /**
     * Like the other relative paths, this one is only usable once a host is prepended.
     */
    public static String url_getTel = "/dzgj/interface/shuttleBus!getTel.action";

}
