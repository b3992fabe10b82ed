/*
 * Turns a bus route search result into the app's RoutePlaningRes, keeping only plans that ride at
 * least one line flagged as metro and contain no railway step. convertBusRoute walks each path's
 * steps and their lines to build Transit, Segment, Busline and ViaStops objects. It flags a plan
 * as missed when one of its lines is outside its service hours at the request time, using
 * isInTimeWindow. It also feeds each kept path to checkPath so the shortest-walk and quickest
 * plans can be tagged at the end. The second result passed in is rewritten so its path list holds
 * the same kept plans in the same order. The sort helpers reorder an existing result's transitList
 * in place and return that same object.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.text.TextUtils;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.Doorway;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.RoutePlaningRes;
import com.app.shanghai.metro.output.Segment;
import com.app.shanghai.metro.output.Transit;
import com.app.shanghai.metro.output.ViaStops;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RouteResultConverter {

    /**
     * 转换公交路径规划数据
     *
     * @param time 请求时间
     */
    public static RoutePlaningRes convertBusRoute(BusRouteResult busRouteResult, BusRouteResult busRouteResultTanslation, String time) {
        //添加结果
        RoutePlaningRes routePlaningRes = new RoutePlaningRes();
        // Request details are copied into the second result, whose paths are replaced at the end
        // with the kept plans only, so it describes the same filtered set as the returned
        // RoutePlaningRes.
        busRouteResultTanslation.setStartPos(busRouteResult.getStartPos());
        busRouteResultTanslation.setTargetPos(busRouteResult.getTargetPos());
        busRouteResultTanslation.setTaxiCost(busRouteResult.getTaxiCost());
        busRouteResultTanslation.setBusQuery(busRouteResult.getBusQuery());
        routePlaningRes.distance = "";
        routePlaningRes.taxiCost = busRouteResult.getTaxiCost() + "";
        Transit transitTemp;
        ArrayList<Transit> transitList = new ArrayList<>();
        List<BusPath> paths = busRouteResult.getPaths();
        List<BusPath> pathsTranslation = new ArrayList<>();
        int temp = paths.size();
        // Each map holds the key "transitNo" and the best value so far (walking_distance or
        // duration); checkPath updates them for every kept plan, and the tagging loop reads them
        // after all paths are converted.
        HashMap<String, String> minWalk = new HashMap<>();
        HashMap<String, String> minTime = new HashMap<>();
        for (int i = 0; i < temp; i++) {
            String transitNo = "";
            BusPath busPath = paths.get(i);
            transitTemp = new Transit();
            // The plan id is a random UUID; the line numbers a plan rides are collected separately
            // into lineStr.
            transitTemp.transitNo = UUID.randomUUID().toString();
            transitTemp.cost = busPath.getCost() + "";//费用
            transitTemp.duration = busPath.getDuration() + "";//路径时间
            transitTemp.walkingDistance = busPath.getWalkDistance() + "";//步行距离
            if (busPath.isNightBus()) {
                transitTemp.nightflag = "1";
            } else {
                transitTemp.nightflag = "0";
            }
            // missed starts at "0" and can change to "1" only once: the check further down runs
            // only while it is empty or "0", so the first line found outside its service window
            // marks the whole plan.
            transitTemp.missed = "0";//未搭上标志
            transitTemp.transitPoint = "";//推荐路线标识
            ArrayList<Segment> segmentList = new ArrayList<>();
            //换乘线路
            List<BusStep> busStepList = busPath.getSteps();
            StringBuffer transitInfo = new StringBuffer();
            Segment segmentTemp;
            // Both flags are per plan: one railway step drops the plan, and at least one
            // metro-flagged line is needed to keep it.
            boolean isMetro = false, isRailway = false;
            for (int j = 0, size = busStepList.size(); j < size; j++) {
                BusStep busStep = busStepList.get(j);
                //本段换乘方式
                segmentTemp = new Segment();
                //含铁路段的方案不支持
                RouteRailwayItem railway = busStep.getRailway();
                // break ends the step loop early; the check after the loop then skips this plan
                // without adding it anywhere.
                if (railway != null) {
                    isRailway = true;
                    break;
                }
                //步行段线路
                RouteBusWalkItem walk = busStep.getWalk();
                // Steps without a walk, entrance or exit get empty strings instead of null for
                // those fields.
                if (walk != null) {
                    segmentTemp.distance = walk.getDistance() + "";//本段步行距离
                    segmentTemp.duration = walk.getDuration() + "";//本段步行时间
                } else {
                    segmentTemp.distance = "";//本段步行距离
                    segmentTemp.duration = "";//本段步行时间
                }

                //出入口信息
                Doorway enterDoor = busStep.getEntrance();
                if (enterDoor != null) {
                    segmentTemp.entranceName = enterDoor.getName();//入口名称
                } else {
                    segmentTemp.entranceName = "";//入口名称
                }

                Doorway exitDoor = busStep.getExit();
                if (exitDoor != null) {
                    segmentTemp.exitName = exitDoor.getName();//出口名称
                } else {
                    segmentTemp.exitName = "";//出口名称
                }


                //本段路线列表
                List<RouteBusLineItem> busLine = busStep.getBusLines();
                // Every line the step lists is converted, not just the first one.
                int temp2 = busLine.size();
                List<Busline> busList = new ArrayList<>();
                Busline busline;
                for (int k = 0; k < temp2; k++) {
                    //每段中不同路线换乘
                    busline = new Busline();
                    RouteBusLineItem item = busLine.get(k);
                    busline.arrivalStop = item.getArrivalBusStation().getBusStationName();

                    busline.departureStop = item.getDepartureBusStation().getBusStationName();
                    busline.name = item.getBusLineName();//名称
                    busline.nameShort = item.getBusLineName().replaceAll("\\(.*\\)", "");//简化名称
                    Integer start = busline.name.lastIndexOf("-") + 1;//方向名称开始点
                    Integer end = busline.name.lastIndexOf(")");
                    if (end == -1) {
                        end = busline.name.length();
                    }
                    busline.lastStName = busline.name.substring(start, end);//方向名称
                    //获取路线编号
                    if ("地铁线路".equals(item.getBusLineType())) {
                        //地铁线路
                        String lineNo = busline.nameShort.replaceAll("[^(0-9)]", "");
                        if (lineNo.length() == 1) {
                            lineNo = "0" + lineNo;
                        }
                        transitNo += lineNo + "|";
                        busline.lineNo = lineNo;//路线编号
                        busline.isMetro = "1";
                        isMetro = true;
                    } else if (item.getBusLineType().contains("磁悬浮")) {
                        // Lines whose type contains this literal add it to transitNo with no "|"
                        // separator and get the fixed number "CF"; like the case above, this sets
                        // isMetro so the plan is kept.
                        transitNo += "磁悬浮";
                        busline.lineNo = "CF";
                        busline.isMetro = "1";
                        isMetro = true;
                    } else {
                        // Other line types get no number and leave isMetro unchanged, so a plan
                        // made only of such lines is dropped later.
                        busline.lineNo = "";
                        busline.isMetro = "0";
                    }

                    busline.type = item.getBusLineType();//路线类型
                    busline.distance = item.getDistance() + "";//换乘区间长度
                    busline.duration = item.getDuration() + "";//本段线路上的行驶时长
                    busline.near1st = "";
                    busline.near2nd = "";
                    busline.startTime = "";
                    busline.endTime = "";
                    // First and last bus times are copied only for non-metro lines; metro lines
                    // keep the empty strings set above.
                    if ("0".equals(busline.isMetro)) {

                        busline.startTime = item.getFirstBusTime() + "";//首班车信息
                        busline.endTime = item.getLastBusTime() + "";//末班车信息
                    }
                    // The service-window check runs for any line type when both times are present,
                    // comparing them with the request time passed in.
                    if (item.getLastBusTime() != null && item.getFirstBusTime() != null
                            && (TextUtils.isEmpty(transitTemp.missed) || "0".equals(transitTemp.missed))) {
                        //判断未搭上
                        transitTemp.missed = isInTimeWindow(item.getFirstBusTime(), item.getLastBusTime(), time);
                    }
                    busline.viaNum = item.getPassStationNum() + "";//途经站个数

                    List<BusStationItem> passingStations = item.getPassStations();

                    List<ViaStops> viaStops = new ArrayList<>();
                    ViaStops viaStopTemp;
                    // Intermediate stops are kept by name only, in the order returned.
                    for (int m = 0, size1 = passingStations.size(); m < size1; m++) {
                        BusStationItem stationItem = passingStations.get(m);
                        viaStopTemp = new ViaStops();
                        viaStopTemp.viaName = stationItem.getBusStationName();
                        viaStops.add(viaStopTemp);
                    }

                    busline.viaStopsList = viaStops;

                    busList.add(busline);
                    // Short names within one step are joined with "/", and each step that has
                    // lines ends with ",": steps [walk only], [A, B], [C] give "A/B,C,".
                    transitInfo.append(busline.nameShort + (k == (temp2 - 1) ? "" : "/"));
                }
                if (temp2 != 0) {
                    transitInfo.append(",");
                }
                segmentTemp.buslineList = busList;

                segmentList.add(segmentTemp);
            }
            if (isRailway) {
                //不支持该方案
                continue;
            }
            // Drops the trailing comma, turning "A/B,C," into "A/B,C"; sortByTransferCount later
            // counts the comma-separated parts of this text.
            if (transitInfo.length() > 0) {
                transitInfo.deleteCharAt(transitInfo.length() - 1);
            }
            //本线路涉及路线综合
            transitTemp.transitInfo = transitInfo + "";
            transitTemp.lineStr = transitNo;//线路编号列表
            transitTemp.segmentList = segmentList;

            // Only plans that set isMetro reach the result, and pathsTranslation is filled in the
            // same order, so index i in both lists refers to the same plan.
            if (isMetro) {
                transitList.add(transitTemp);
                checkPath(minWalk, minTime, busPath, transitTemp.transitNo);
                transitTemp.noticeList = null;
                pathsTranslation.add(busPath);
            }

        }
        //推荐标示设置
        for (int i = 0; i < transitList.size(); i++) {
            Transit transit = transitList.get(i);
            // Ids are random UUIDs of equal length, so contains acts as an equality test here; a
            // plan can carry both tags, giving "minWalk|minTime|". The loop runs only when some
            // plan was kept, so both maps have an entry by then.
            if (transit.transitNo.contains(minWalk.get("transitNo"))) {
                transit.transitPoint += "minWalk|";
            }
            if (transit.transitNo.contains(minTime.get("transitNo"))) {
                transit.transitPoint += "minTime|";
            }
        }
        routePlaningRes.count = transitList.size() + "";
        routePlaningRes.transitList = transitList;
        // The second result ends up with the kept BusPaths only.
        busRouteResultTanslation.setPaths(pathsTranslation);

        return routePlaningRes;

    }

    /***
     * 判断未搭上
     * @param time 请求时间
     */
    private static String isInTimeWindow(Date firstBusTime, Date lastBusTime, String time) {
        // Returns "1" when the request time falls outside the window from first to last bus, else
        // "0"; only hours and minutes count, because all three values pass through the HH:mm
        // format.
        String missFlag = "0";
        String pattern = "HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // An empty request time means the current time, formatted to HH:mm.
        if (TextUtils.isEmpty(time)) {
            time = format.format(new Date());
        }
        String startTime = format.format(firstBusTime);
        String endTime = format.format(lastBusTime);

        try {
            Date end = format.parse(endTime);
            Date start = format.parse(startTime);
            Date now = format.parse(time);
            // A last bus earlier than the first means service runs past midnight: with first 22:00
            // and last 05:00, 12:00 lies in the closed range 05:00 to 22:00 and gives "1", while
            // 23:00 gives "0".
            if (end.getTime() < start.getTime()) {
                //跨夜间班次
                if (now.getTime() <= start.getTime() &&
                        now.getTime() >= end.getTime()) {
                    //无法乘坐
                    missFlag = "1";
                } else {
                    missFlag = "0";
                }
            } else {
                // Otherwise both bounds are exclusive: with first 05:30 and last 23:00, 12:00
                // gives "0" but exactly 05:30 or 23:00 gives "1".
                if (now.getTime() > start.getTime() &&
                        now.getTime() < end.getTime()) {
                    missFlag = "0";
                } else {
                    //无法乘坐
                    missFlag = "1";
                }
            }

        } catch (ParseException e) {
            // A request time that does not parse as HH:mm leaves the flag at "0".
            e.printStackTrace();
        }
        return missFlag;
    }

    /**
     * Sorts transitList in place with TransitWalkingComparator; any exception is printed and
     * swallowed, so callers get the argument back even when sorting fails.
     */
    public static RoutePlaningRes sortTransitList(RoutePlaningRes routePlaningRes) {
        try {
            Collections.sort(routePlaningRes.transitList, new TransitWalkingComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return routePlaningRes;
    }

    /**
     * 依照换乘次数排序
     */
    public static RoutePlaningRes sortByTransferCount(RoutePlaningRes routePlaningRes) {
        try {
            List<Transit> transitList = routePlaningRes.transitList;
            if (transitList != null) {
                for (Transit transit : transitList) {

                    // change is the number of comma-separated steps that ride a line: "A/B,C"
                    // gives 2 and "A" gives 1; an empty transitInfo also gives 1, since splitting
                    // "" yields one part.
                    int size = transit.transitInfo.split(",").length;
                    transit.change = size;
                }
            }
            // The sort runs after every change value is set, so TransitChangeComparator sees
            // current counts.
            Collections.sort(transitList, new TransitChangeComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return routePlaningRes;
    }

    /**
     * Same in-place sort and exception handling, using TransitDurationComparator.
     */
    public static RoutePlaningRes sortTransitListByOrder(RoutePlaningRes routePlaningRes) {
        try {
            Collections.sort(routePlaningRes.transitList, new TransitDurationComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return routePlaningRes;
    }

    /**
     * Records the given plan as the best when a map is still empty or the plan's value is strictly
     * smaller than the stored one. Stored values are strings, parsed back with Float.valueOf for
     * every comparison.
     */
    public static void checkPath(Map<String, String> minWalk, Map<String, String> minTime, BusPath busPath, String transitNo) {
        /**步行距离最短*/
        Float floatN = busPath.getWalkDistance();
        String walking_distance = floatN + "";
        if (!(walking_distance instanceof String)) {
            walking_distance = "0";
        }
        // Ties keep the earlier plan: walk distances 300, 120 and 120 leave the second plan
        // recorded.
        if (!minWalk.containsKey("transitNo") || Float.valueOf(minWalk.get("walking_distance"))
                > busPath.getWalkDistance()) {
            //记录本次
            minWalk.put("transitNo", transitNo);
            minWalk.put("walking_distance", walking_distance);
        }
        /**时间最短*/
        Long longN = busPath.getDuration();

        String duration = longN + "";
        if (!(duration instanceof String)) {
            duration = "0";
        }
        // Duration is compared the same way, as a float against the path's long duration:
        // durations 1800, 1500 and 1600 leave the second plan as minTime.
        if (!minTime.containsKey("transitNo") || Float.valueOf(minTime.get("duration"))
                > busPath.getDuration()) {
            //记录本次
            minTime.put("transitNo", transitNo);
            minTime.put("duration", duration);
        }


    }
}
