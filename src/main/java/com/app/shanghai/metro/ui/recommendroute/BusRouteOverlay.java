/*
 * Draws one transit plan (a BusPath made of walk, bus, railway and taxi steps) onto an AMap
 * through the RouteMapOverlay base class. addAllMarkers is the entry point: it goes through the
 * steps in order, draws each leg in its own style, adds markers where a ride starts, and joins
 * neighbouring legs with connector lines where their endpoints differ. Walks and connectors are
 * green dotted lines, bus lines and taxis are light blue, and railways are dark blue solid lines.
 * The lastPoint field carries the end of the most recently drawn walk between iterations. The
 * constructor must set map and endLatLng before addAllMarkers runs, because the final links to the
 * destination read them.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;
import com.app.shanghai.metro.utils.AMapUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BusRouteOverlay extends RouteMapOverlay {
    /**
     * Plan being drawn; addAllMarkers is the only method that reads its steps.
     */
    private BusPath busPath;
    /**
     * End of the last walk sub-step drawn by drawWalk; stays null until a walk has been drawn, and
     * is the start of the dotted line drawn for a step with no mode.
     */
    private LatLng lastPoint;

    public BusRouteOverlay(Context context, AMap amap, BusPath path,
                           LatLonPoint start, LatLonPoint end) {
        super(context);
        this.busPath = path;
        // Converts the service-side LatLonPoint endpoints to map LatLng; startLatLng, endLatLng
        // and map are fields of the base class.
        startLatLng = AMapUtils.convertToLatLng(start);
        endLatLng = AMapUtils.convertToLatLng(end);
        map = amap;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Draws a bus line's geometry as one light blue line; an empty point list draws nothing.
     */
    private void drawPolyline(List<LatLonPoint> points) {
        if(points.size() >= 1) {
            this.addPolyline((new PolylineOptions()).width(this.getLineWidth()).color(this.getColorLightBlue()).addAll(AMapUtils.convertArrList(points)));
        }
    }

    /**
     * Sums getDistance of every walk sub-step into a float and builds the label "步行<metres>米",
     * e.g. sub-steps of 120 and 80.5 give "步行200.5米"; an empty list gives "步行0.0米".
     */
    private String formatWalkDistance(List<WalkStep> walkSteps) {
        float distance = 0.0F;

        WalkStep step;
        // The distance is added in the loop's update clause, which runs after the body has
        // assigned step.
        for(Iterator<WalkStep> iterator = walkSteps.iterator(); iterator.hasNext(); distance += step.getDistance()) {
            step = iterator.next();
        }

        return "步行" + distance + "米";
    }

    public void addAllMarkers(){
        // Any exception from a step, such as an empty polyline, is caught and printed, so the legs
        // already drawn stay on the map and the start/end markers are not added.
        try {
            BusPath path = busPath;
            List<BusStep> steps = path.getSteps();

        for(int i = 0; i < steps.size(); ++i) {
            BusStep step = (BusStep)steps.get(i);
            BusStep nextStep = null;
            // Connector checks need the following step, so they run for every step except the
            // last.
            if(i < steps.size() - 1) {
                nextStep = (BusStep)steps.get(i + 1);
                // A step that holds both a walk and a bus line gets a link from the walk's last
                // point to the bus line's first point.
                if(step.getWalk() != null && step.getWalk().getSteps().size() > 0 && step.getBusLine() != null) {
                    this.drawWalkEndpoints(step);
                }

                // A bus ride followed by a walk is linked from the bus line's last point to the
                // walk's first point.
                if(step.getBusLine() != null && nextStep.getWalk() != null && nextStep.getWalk().getSteps().size() > 0) {
                    this.drawWalkToBusLink(step, nextStep);
                }

                // Two bus steps in a row with no walk between them are joined by drawBusLink
                // whenever the endpoints differ; the next check has the same condition and also
                // calls drawDistantBusLink.
                if(step.getBusLine() != null && nextStep.getWalk() == null && nextStep.getBusLine() != null) {
                    this.drawBusLink(step, nextStep);
                }

                if(step.getBusLine() != null && nextStep.getWalk() == null && nextStep.getBusLine() != null) {
                    this.drawDistantBusLink(step, nextStep);
                }

                // A bus ride followed by a railway ride links the bus line's end to the departure
                // station.
                if (step.getBusLine() != null && nextStep.getRailway() != null) {
                    this.drawBusToRailwayLink(step, nextStep);
                }

                // A railway ride followed by a walk links the arrival station to the walk's first
                // point.
                if (nextStep.getWalk() != null && nextStep.getWalk().getSteps().size() > 0 && step.getRailway() != null) {
                    this.drawRailwayToWalkLink(step, nextStep);
                }

                // A railway-to-railway transfer links the arrival station to the next departure
                // station when the two differ.
                if (nextStep.getRailway() != null && step.getRailway() != null) {
                    this.drawRailwayTransfer(step, nextStep);
                }

                // A railway ride followed by a taxi links the arrival station to the taxi's
                // origin.
                if (step.getRailway() != null && nextStep.getTaxi() != null)
                    this.drawRailwayToTaxiLink(step, nextStep);
            }

            // A non-empty walk is drawn; a step with no walk, bus, railway or taxi instead gets a
            // dotted line from lastPoint to the route end.
            if(step.getWalk() != null && step.getWalk().getSteps().size() > 0) {
                this.drawWalk(step);
            } else if(step.getBusLine() == null && step.getRailway() == null && step.getTaxi() == null) {
                this.drawDottedLink(this.lastPoint, this.endLatLng);
            }

            // A bus step draws its line and a boarding marker; if it is the last step, a dotted
            // line closes the gap from the line's end to endLatLng.
            if(step.getBusLine() != null) {
                RouteBusLineItem busLine = step.getBusLine();
                this.drawBusLine(busLine);
                this.addBusMarker(busLine);
                if(i == steps.size() - 1) {
                    this.drawDottedLink(AMapUtils.convertToLatLng(this.getBusLineEnd(step)), this.endLatLng);
                }
            }

                // A railway step draws its station sequence and the boarding/alighting markers; if
                // it is the last step, the arrival station is linked to endLatLng.
                if (step.getRailway() != null) {
                    this.drawRailwayLine(step.getRailway());
                    this.addRailwayMarkers(step.getRailway());
                    if (i == steps.size() - 1) {
                        this.drawDottedLink(AMapUtils.convertToLatLng(step.getRailway().getArrivalstop().getLocation()), this.endLatLng);
                    }
                }

                // A taxi step draws a straight line and a marker; no closing link to endLatLng is
                // added for a final taxi step.
                if (step.getTaxi() != null) {
                    this.drawTaxi(step.getTaxi());
                    this.addTaxiMarker(step.getTaxi());
                }
            }

            // Start and end markers are added only after every leg has been drawn without an
            // exception.
            this.addStartEndMarkers();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other link helpers, this compares LatLonPoint values with equals and draws a dotted
     * link only when the points differ.
     */
    private void drawRailwayToTaxiLink(BusStep step, BusStep nextStep) {
        LatLonPoint arrival = step.getRailway().getArrivalstop().getLocation();
        LatLonPoint origin = nextStep.getTaxi().getOrigin();
        if(!arrival.equals(origin)) {
            this.drawLink(arrival, origin);
        }

    }

    private void drawRailwayTransfer(BusStep step, BusStep nextStep) {
        LatLonPoint arrival = step.getRailway().getArrivalstop().getLocation();
        LatLonPoint departure = nextStep.getRailway().getDeparturestop().getLocation();
        if(!arrival.equals(departure)) {
            this.drawLink(arrival, departure);
        }

    }

    private void drawBusToRailwayLink(BusStep step, BusStep nextStep) {
        LatLonPoint busEnd = this.getBusLineEnd(step);
        LatLonPoint departure = nextStep.getRailway().getDeparturestop().getLocation();
        if(!busEnd.equals(departure)) {
            this.drawLink(busEnd, departure);
        }

    }

    private void drawRailwayToWalkLink(BusStep step, BusStep nextStep) {
        LatLonPoint arrival = step.getRailway().getArrivalstop().getLocation();
        LatLonPoint walkStart = this.getWalkStart(nextStep);
        if(!arrival.equals(walkStart)) {
            this.drawLink(arrival, walkStart);
        }

    }

    /**
     * Builds the station list departure, via stops, arrival and draws it as one dark blue solid
     * line; e.g. 3 via stops give 5 points.
     */
    private void drawRailwayLine(RouteRailwayItem railway) {
        ArrayList points = new ArrayList();
        ArrayList stations = new ArrayList();
        stations.add(railway.getDeparturestop());
        stations.addAll(railway.getViastops());
        stations.add(railway.getArrivalstop());

        for(int i = 0; i < stations.size(); ++i) {
            points.add(AMapUtils.convertToLatLng(((RailwayStationItem)stations.get(i)).getLocation()));
        }

        this.drawSolidPolyline(points);
    }

    /**
     * Draws the taxi leg as a straight two-point light blue line from origin to destination.
     */
    private void drawTaxi(TaxiItem taxi) {
        LatLng origin = AMapUtils.convertToLatLng(taxi.getOrigin());
        LatLng destination = AMapUtils.convertToLatLng(taxi.getDestination());
        this.addPolyline((new PolylineOptions()).width((float)this.getLineWidth()).color(this.getColorLightBlue()).add(origin).add(destination));
    }

    /**
     * Draws each walk sub-step's polyline as a green dotted line; the first sub-step's first point
     * gets a marker titled with its road and the whole walk's total distance.
     */
    private void drawWalk(BusStep step) {
        List walkSteps = step.getWalk().getSteps();

        for(int i = 0; i < walkSteps.size(); ++i) {
            WalkStep walkStep = (WalkStep)walkSteps.get(i);
            if(i == 0) {
                LatLng start = AMapUtils.convertToLatLng((LatLonPoint)walkStep.getPolyline().get(0));
                this.addMarker(start, walkStep.getRoad(), this.formatWalkDistance(walkSteps));
            }

            List points = AMapUtils.convertArrList(walkStep.getPolyline());
            // Updated for every sub-step, so it ends as the last point of the whole walk.
            this.lastPoint = (LatLng)points.get(points.size() - 1);
            this.drawDottedPolyline(points);
            // Gaps between one sub-step's end and the next one's start are bridged with a dotted
            // link.
            if(i < walkSteps.size() - 1) {
                LatLng end = (LatLng)points.get(points.size() - 1);
                LatLng nextStart = AMapUtils.convertToLatLng((LatLonPoint)((WalkStep)walkSteps.get(i + 1)).getPolyline().get(0));
                if(!end.equals(nextStart)) {
                    this.drawDottedLink(end, nextStart);
                }
            }
        }

    }

    private void drawBusLine(RouteBusLineItem busLine) {
        List polyline = busLine.getPolyline();
        this.drawPolyline(polyline);
    }

    /**
     * Marker centred on its point (anchor 0.5, 0.5), visible according to the base-class autoFit
     * flag, using the line icon.
     */
    private void addMarker(LatLng position, String title, String snippet) {
        MarkerOptions options = (new MarkerOptions()).position(position).title(title).snippet(snippet).anchor(0.5F, 0.5F).visible(this.autoFit).icon(this.getLineIcon());
        this.addMarker(options);
    }

    /**
     * Boarding marker at the departure station, titled with the line name, with a snippet from
     * describeBusLine and the transfer icon.
     */
    private void addBusMarker(RouteBusLineItem busLine) {
        LatLng position = AMapUtils.convertToLatLng(busLine.getDepartureBusStation().getLatLonPoint());
        String title = busLine.getBusLineName();
        String snippet = this.describeBusLine(busLine);
        MarkerOptions options = (new MarkerOptions()).position(position).title(title).snippet(snippet).anchor(0.5F, 0.5F).visible(this.autoFit).icon(this.getTransferIcon());
        this.addMarker(options);
    }

    /**
     * Marker at the taxi origin: the title is getmSname followed by "打车", the snippet is "到终点",
     * and it uses the station icon.
     */
    private void addTaxiMarker(TaxiItem taxi) {
        LatLng position = AMapUtils.convertToLatLng(taxi.getOrigin());
        String title = (String)taxi.getmSname() + "打车";
        String snippet = "到终点";
        MarkerOptions options = (new MarkerOptions()).position(position).title(title).snippet(snippet).anchor(0.5F, 0.5F).visible(this.autoFit).icon(this.getStationIcon());
        this.addMarker(options);
    }

    /**
     * Adds two transfer-icon markers, "<station>上车" at departure and "<station>下车" at arrival,
     * both with the railway's name as the snippet.
     */
    private void addRailwayMarkers(RouteRailwayItem railway) {
        LatLng departure = AMapUtils.convertToLatLng(railway.getDeparturestop().getLocation());
        String departureTitle = railway.getDeparturestop().getName() + "上车";
        String departureSnippet = railway.getName();
        MarkerOptions departureOptions = (new MarkerOptions()).position(departure).title(departureTitle).snippet(departureSnippet).anchor(0.5F, 0.5F).visible(this.autoFit).icon(this.getTransferIcon());
        this.addMarker(departureOptions);
        LatLng arrival = AMapUtils.convertToLatLng(railway.getArrivalstop().getLocation());
        String arrivalTitle = railway.getArrivalstop().getName() + "下车";
        String arrivalSnippet = railway.getName();
        MarkerOptions arrivalOptions = (new MarkerOptions()).position(arrival).title(arrivalTitle).snippet(arrivalSnippet).anchor(0.5F, 0.5F).visible(this.autoFit).icon(this.getTransferIcon());
        this.addMarker(arrivalOptions);
    }

    // links the two bus lines only when the next one starts further north or east
    private void drawDistantBusLink(BusStep step, BusStep nextStep) {
        LatLng busEnd = AMapUtils.convertToLatLng(this.getBusLineEnd(step));
        LatLng nextBusStart = AMapUtils.convertToLatLng(this.getBusLineStart(nextStep));
        // The differences are signed, so a next start 0.0002 degrees north passes the test, while
        // one 0.0002 degrees south and west fails both tests and draws nothing.
        if(nextBusStart.latitude - busEnd.latitude > 1.0E-4D || nextBusStart.longitude - busEnd.longitude > 1.0E-4D) {
            this.drawStraightLink(busEnd, nextBusStart);
        }
    }

    /**
     * Joins two bus lines with a light blue straight line rather than the green dotted connector
     * used elsewhere.
     */
    private void drawBusLink(BusStep step, BusStep nextStep) {
        LatLng busEnd = AMapUtils.convertToLatLng(this.getBusLineEnd(step));
        LatLng nextBusStart = AMapUtils.convertToLatLng(this.getBusLineStart(nextStep));
        if(!busEnd.equals(nextBusStart)) {
            this.drawStraightLink(busEnd, nextBusStart);
        }
    }

    /**
     * Links the end of this step's bus line to the first point of the next step's walk.
     */
    private void drawWalkToBusLink(BusStep step, BusStep nextStep) {
        LatLonPoint busEnd = this.getBusLineEnd(step);
        LatLonPoint walkStart = this.getWalkStart(nextStep);
        if(!busEnd.equals(walkStart)) {
            this.drawLink(busEnd, walkStart);
        }

    }

    /**
     * Within a single step, links the walk's last point to the bus line's first point.
     */
    private void drawWalkEndpoints(BusStep step) {
        LatLonPoint walkEnd = this.getWalkEnd(step);
        LatLonPoint busStart = this.getBusLineStart(step);
        if(!walkEnd.equals(busStart)) {
            this.drawLink(walkEnd, busStart);
        }

    }

    /**
     * First point of the first walk sub-step; callers check that the walk has sub-steps before
     * calling it.
     */
    private LatLonPoint getWalkStart(BusStep step) {
        return (LatLonPoint)((WalkStep)step.getWalk().getSteps().get(0)).getPolyline().get(0);
    }

    /**
     * Converts both points to LatLng and draws a green dotted connector between them.
     */
    private void drawLink(LatLonPoint from, LatLonPoint to) {
        LatLng fromLatLng = AMapUtils.convertToLatLng(from);
        LatLng toLatLng = AMapUtils.convertToLatLng(to);
        this.drawDottedLink(fromLatLng, toLatLng);
    }

    private void drawDottedLink(LatLng from, LatLng to) {
        this.addPolyline((new PolylineOptions()).add(from, to).width((float)this.getLineWidth()).color(this.getColorGreen()).setDottedLine(true));
    }

    private void drawDottedPolyline(List<LatLng> points) {
        this.addPolyline((new PolylineOptions()).addAll(points).color(this.getColorGreen()).width((float)this.getLineWidth()).setDottedLine(true));
    }

    private void drawSolidPolyline(List<LatLng> points) {
        this.addPolyline((new PolylineOptions()).addAll(points).color(this.getColorDarkBlue()).width((float)this.getLineWidth()));
    }

    /**
     * The later width call replaces the 3.0F, so the base-class line width is the one applied.
     */
    public void drawStraightLink(LatLng from, LatLng to) {
        this.addPolyline((new PolylineOptions()).add(from, to).width(3.0F).color(this.getColorLightBlue()).width((float)this.getLineWidth()));
    }

    /**
     * Builds "(<from>--><to>) 经过N站" with N = getPassStationNum() + 1; e.g. 4 passed stations give
     * 5.
     */
    private String describeBusLine(RouteBusLineItem busLine) {
        StringBuilder builder = new StringBuilder();
        return builder.append("(").append(busLine.getDepartureBusStation().getBusStationName()).append("-->").append(busLine.getArrivalBusStation().getBusStationName()).append(") 经过").append(busLine.getPassStationNum() + 1).append("站").toString();
    }

    /**
     * Last point of the last walk sub-step's polyline.
     */
    private LatLonPoint getWalkEnd(BusStep step) {
        List<WalkStep> walkSteps = step.getWalk().getSteps();
        List<LatLonPoint> polyline = walkSteps.get(walkSteps.size() - 1).getPolyline();
        return polyline.get(polyline.size() - 1);
    }

    /**
     * Last point of the bus line's polyline, used as the alighting position.
     */
    private LatLonPoint getBusLineEnd(BusStep step) {
        List<LatLonPoint> polyline = step.getBusLine().getPolyline();
        return polyline.get(polyline.size() - 1);
    }

    /**
     * First point of the bus line's polyline, used as the boarding position.
     */
    private LatLonPoint getBusLineStart(BusStep step) {
        List<LatLonPoint> polyline = step.getBusLine().getPolyline();
        return polyline.get(0);
    }
}
