/*
 * Fetches one line's details and turns its station list into display rows for the view.
 * loadLineDetails sends the request through MetroDataService with a LineDetailsSubscriber, which
 * calls parseLineDetails on a good reply. A straight line is walked once into one branch, or two
 * after a forked station, and the branches are zipped row by row. A ring line is folded so that
 * stations from both ends share rows. Each row is a LineStationBean whose type code picks the
 * layout in LineRingAdapter.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.text.TextUtils;

import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.bean.LineStationBean;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.getLineDetailRes;

import java.util.ArrayList;

public class LineDetailsPresenter extends LineDetailsContract.LineDetailsPresenterBase {
    private MetroDataService dataManager;

    public LineDetailsPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    void loadLineDetails(String lineId) {
        // The view is used without a null check, so one must be attached. The subscriber hides
        // this loading state on both success and error.
        view.showLoading();
        LineDetailsSubscriber lineDetailsSubscriber = new LineDetailsSubscriber(this, view.context());
        addDisposable(dataManager.fetchLineDetail(lineId, lineDetailsSubscriber));
    }

    /**
     * A null or empty station list, or a lineType that matches neither branch, returns without
     * calling the view. The method sets isFirst and isEnd on the Station objects themselves, and
     * the adapter reads these flags to hide connectors.
     */
    void parseLineDetails(getLineDetailRes getLineDetailRes) {
        if (getLineDetailRes.stationList == null || getLineDetailRes.stationList.size() == 0) {
            return;
        }
        if (TextUtils.equals("直线", getLineDetailRes.lineType)) {
            //非环线
            String betaNextStationNo = "";
            String nextStationNo = "";
            boolean isForked = false;//是否有分叉
            // alpha follows the first branch after a fork and beta follows the second; until a
            // fork, both receive the same stations.
            ArrayList<Station> alphaLineStationList = new ArrayList<>();
            ArrayList<Station> betaLineStationList = new ArrayList<>();
            for (int i = 0; i < getLineDetailRes.stationList.size(); i++) {
                // Stations are taken in list order only. A station is added to a branch when its
                // stNo equals that branch's pending next number, so a station listed ahead of its
                // predecessor is skipped.
                Station station = getLineDetailRes.stationList.get(i);
                //保证站点顺序
                if (TextUtils.equals(nextStationNo, station.stNo)) {
                    alphaLineStationList.add(station);
                    nextStationNo = station.nextStNo;
                }

                if (TextUtils.equals(betaNextStationNo, station.stNo)) {
                    betaLineStationList.add(station);
                    betaNextStationNo = station.nextStNo;
                }

                // A forked station's nextStNo holds numbers separated by commas. The first number
                // continues alpha and the second continues beta, replacing the pointers set just
                // above. If there is only one number, the flag is still set and both branches keep
                // following that number.
                if (TextUtils.equals("1", station.isForked)) {
                    String[] forkStationNos = station.nextStNo.split(",");
                    if (forkStationNos.length > 1) {
                        nextStationNo = forkStationNos[0];
                        betaNextStationNo = forkStationNos[1];
                        isForked = true;
                    } else {
                        isForked = true;
                    }
                }

                // The first entry starts both branches whatever its stNo, and both pointers move
                // to its next number.
                if (i == 0) {
                    station.isFirst = true;
                    alphaLineStationList.add(station);
                    betaLineStationList.add(station);
                    nextStationNo = station.nextStNo;
                    betaNextStationNo = station.nextStNo;
                }

                if (TextUtils.isEmpty(station.nextStNo)) {
                    station.isEnd = true;
                }
            }

            ArrayList<LineStationBean> lineStationItemList = new ArrayList<>();
            // Example: S1→S2, S2 forked to "S3,S4", S3→S5, and S4 and S5 ending. This gives alpha
            // S1,S2,S3,S5 and beta S1,S2,S4, so the rows are S1 (type 1), S2 (type 3), S3 beside
            // S4 (type 2), and S5 beside null (type 2).
            if (isForked) {
                // Rows run to the length of the longer branch; past its end, the shorter branch
                // contributes null.
                int size = alphaLineStationList.size() > betaLineStationList.size() ? alphaLineStationList.size() : betaLineStationList.size();

                for (int i = 0; i < size; i++) {
                    ArrayList<Station> stationList = new ArrayList<>();
                    Station station1 = i < alphaLineStationList.size() ? alphaLineStationList.get(i) : null;
                    Station station2 = i < betaLineStationList.size() ? betaLineStationList.get(i) : null;

                    if (station1 != null && station2 != null) {
                        // Equal entries form the shared trunk and are drawn once: as type 3 when
                        // the station is forked, otherwise as type 1.
                        if (station1.equals(station2)) {
                            stationList.add(station1);
                            if (TextUtils.equals("1", station1.isForked)) {
                                lineStationItemList.add(new LineStationBean(3, stationList));
                            } else {
                                lineStationItemList.add(new LineStationBean(1, stationList));
                            }
                        } else {
                            stationList.add(station1);
                            stationList.add(station2);
                            lineStationItemList.add(new LineStationBean(2, stationList));
                        }
                    } else {
                        // One branch has ended, so this type 2 row has a null slot, and the
                        // adapter hides that side.
                        stationList.add(station1);
                        stationList.add(station2);
                        lineStationItemList.add(new LineStationBean(2, stationList));
                    }
                }
            } else {
                for (Station station : alphaLineStationList) {
                    ArrayList<Station> stationList = new ArrayList<>();
                    stationList.add(station);
                    lineStationItemList.add(new LineStationBean(1, stationList));
                }

            }
            ((LineDetailsContract.LineDetailsView)view).showLineStations(lineStationItemList);
        } else if (TextUtils.equals("环线", getLineDetailRes.lineType)) {
            //环线
            ArrayList<LineStationBean> lineStationItemList = new ArrayList<>();
            // Station i is paired with station size-1-i. For five stations the rows are (0,4) and
            // (1,3), and station 2 is left for the last row.
            for (int i = 0; i < getLineDetailRes.stationList.size() / 2; i++) {
                ArrayList<Station> stationList = new ArrayList<>();
                Station station1 = getLineDetailRes.stationList.get(i);
                Station station2 = getLineDetailRes.stationList.get(getLineDetailRes.stationList.size() - i - 1);
                if (i == 0) {
                    station1.isFirst = true;
                    station2.isFirst = true;
                }
                stationList.add(station1);
                stationList.add(station2);
                lineStationItemList.add(new LineStationBean(2, stationList));

            }

            // An odd ring leaves its middle station for the last row.
            if (getLineDetailRes.stationList.size() % 2 == 1) {
                Station station = getLineDetailRes.stationList.get(getLineDetailRes.stationList.size() / 2);
                ArrayList<Station> stationList = new ArrayList<>();
                stationList.add(station);
                lineStationItemList.add(new LineStationBean(4, stationList));
            } else {
                // An even ring still ends with a type 4 row. It holds a single null, so the
                // adapter hides the station views but still draws the closing ring.
                ArrayList<Station> stationList = new ArrayList<>();
                stationList.add(null);
                lineStationItemList.add(new LineStationBean(4, stationList));
            }

            ((LineDetailsContract.LineDetailsView) view).showLineStations(lineStationItemList);
        }
    }
}
