/*
 * Horizontally scrolling strip that draws a metro line as a row of station cells and lights the
 * part from the current station on. The six-argument setValue stores the station list, current
 * station, arrival flag, direction type and line code, then renderStations rebuilds every cell
 * into layTrainList. The one-argument setValue only swaps in a transfer station and re-renders.
 * Rendering walks the list in order and carries state from cell to cell through the found,
 * upperLineActive, lowerLineActive and terminalReached flags, so cells after a match come out lit.
 * Both setValue overloads clear those flags first, but currentIndex, read by getPosition and
 * isLastStationSelected, is never reset.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.utils.TimeCountTrainUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainDetailView extends HorizontalScrollView {

    /**
     * Row that receives one inflated cell per rendered station; it is bound in the constructor, so
     * renderStations must not run before ButterKnife.bind.
     */
    @BindView(R.id.lay_train_list)
    LinearLayout layTrainList;
    /**
     * Set once a cell matches currentStation during a render; plain single-track cells drawn after
     * that use the lit images and white text.
     */
    private boolean found;
    /**
     * Compared with each station's stName and, for double cells, with its downStation's stName.
     */
    private String currentStation;
    /**
     * When true, the line piece on the left of the current station's cell stays unlit; when false
     * it is lit too.
     */
    private boolean arrived;
    /**
     * A value of 2 swaps which side layout is used and which end line is hidden; setValue ignores
     * 0 and keeps the previous value.
     */
    private int lineType;
    /**
     * Line code as a string; "05" reverses left and right compared with other lines, and "10",
     * "11" and "05" each have their own name sets in the transfer and terminal checks.
     */
    private String lineCode;
    private List<Station> stations = new ArrayList<>();
    /**
     * True when the last six-argument setValue got a different current station from the one before
     * it.
     */
    private boolean stationChanged;
    /**
     * Carry-over flag: once set during a render, later double cells light their lower track and
     * later type 1 cells their lower line unless terminalReached is set.
     */
    private boolean lowerLineActive;
    /**
     * Upper-track counterpart of lowerLineActive, with the same carry-over to later double and
     * type 1 cells.
     */
    private boolean upperLineActive;
    /**
     * Position in the full stations list, skipped names counted, of the last cell that matched
     * currentStation; keeps its old value when a render finds no match.
     */
    int currentIndex;
    /**
     * Set only by the one-argument setValue; when non-empty, plain single cells run the transfer
     * checks instead of the extra hint and terminal checks.
     */
    private String transferStation;
    /**
     * When non-empty and no transfer station is set, plain single cells switch both tracks on
     * before the terminal checks.
     */
    private String extraHint;
    private boolean terminalReached;
    /**
     * Becomes true after the first six-argument setValue and is not cleared in this class.
     */
    boolean valueSet;

    /**
     * Inflates view_train_detail into this view, binds layTrainList, restarts the timer and
     * renders; stations is still the empty list here, so rendering only clears the row.
     */
    public TrainDetailView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_train_detail, this);
        ButterKnife.bind(this);

        initLayout();
        renderStations();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    /**
     * Inflation-from-XML constructor with the same steps as the one-argument constructor.
     */
    public TrainDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_train_detail, this);
        ButterKnife.bind(this);

        initLayout();
        renderStations();
    }

    /**
     * Makes the strip match its parent's width and wrap its content height, then restarts the
     * refresh timer.
     */
    public void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        startRefreshTimer();
    }

    /**
     * Rebuilds the row from scratch: clears it, then walks stations in order and picks a cell by
     * itemType, 2 for a double-track cell, 1 for a single cell with separate upper and lower
     * lines, anything else for a plain single-track cell. Flags set while handling one cell change
     * how following cells are drawn, so order matters and callers must clear the flags first, as
     * both setValue overloads do. Any exception ends the pass quietly, leaving the cells added so
     * far.
     */
    public void renderStations() {
        try {
            layTrainList.removeAllViews();

            // A null or empty list leaves the row empty and every flag untouched.
            if (stations == null || stations.size() <= 0) {
                return;
            }

            for(int i = 0; i < stations.size(); i++) {
                Station st = stations.get(i);
                // These ten names get no cell, but the loop index still advances, so even/odd
                // placement and first/last checks use positions in the full list.
                if(StringUtils.equals(st.stName, "航中路") ||
                        StringUtils.equals(st.stName, "紫藤路") ||
                        StringUtils.equals(st.stName, "龙柏新村") ||
                        StringUtils.equals(st.stName, "嘉定北") ||
                        StringUtils.equals(st.stName, "嘉定西") ||
                        StringUtils.equals(st.stName, "白银路") ||
                        StringUtils.equals(st.stName, "金平路") ||
                        StringUtils.equals(st.stName, "华宁路") ||
                        StringUtils.equals(st.stName, "文井路") ||
                        StringUtils.equals(st.stName, "闵行开发区")) {
                    continue;
                }

                View v = null;
                //双轨站view
                if(st.itemType == 2) {
                    // Double cell: an upper station plus an optional lower station from
                    // downStation, each with its own icon, labels and left/right line pieces.
                    v = LayoutInflater.from(getContext()).inflate(R.layout.cell_double_metro_orange, null);

                    TextView tvLowerStationLeft = (TextView) v.findViewById(R.id.tv_left);
                    TextView tvLowerStationRight = (TextView) v.findViewById(R.id.tv_right);
                    TextView tvUpperStationLeft = (TextView) v.findViewById(R.id.tv_upper_station_left);
                    TextView tvUpperStationRight = (TextView) v.findViewById(R.id.tv_upper_station_right);
                    ImageView imgLowerLineLeft = (ImageView) v.findViewById(R.id.img_lower_line_left);
                    ImageView imgLowerLineRight = (ImageView) v.findViewById(R.id.img_lower_line_right);
                    ImageView imgUpperLineLeft = (ImageView) v.findViewById(R.id.img_upper_line_left);
                    ImageView imgUpperLineRight = (ImageView) v.findViewById(R.id.img_upper_line_right);
                    ImageView imgLowerStationIcon = (ImageView) v.findViewById(R.id.img_lower_station_icon);
                    ImageView imgUpperStationIcon = (ImageView) v.findViewById(R.id.img_upper_station_icon);
                    LinearLayout llSportStation = (LinearLayout) v.findViewById(R.id.ll_sport_station);

                    if(StringUtils.equals(st.stName, "虹桥火车站") ||
                            StringUtils.equals(st.stName, "花桥") ||
                            StringUtils.equals(st.stName, "光明路") ||
                            StringUtils.equals(st.stName, "兆丰路") ||
                            StringUtils.equals(st.stName, "安亭") ||
                            StringUtils.equals(st.stName, "环城东路") ||
                            StringUtils.equals(st.stName, "望园路") ||
                            StringUtils.equals(st.stName, "金海湖") ||
                            StringUtils.equals(st.stName, "奉贤新城")) {
                        // These nine names hide the ll_sport_station block; three of them also
                        // lose the upper line on their outer side.
                        llSportStation.setVisibility(View.INVISIBLE);
                        //第一个点和最后一个点没有线路
                        if(StringUtils.equals(st.stName, "虹桥火车站") ||
                                StringUtils.equals(st.stName, "花桥") ||
                                StringUtils.equals(st.stName, "奉贤新城")) {
                            //上行终点站
                            if(StringUtils.equals("05", lineCode)) {
                                // The outer side depends on direction: line "05" with lineType 2
                                // hides the upper right line, otherwise the upper left; other
                                // lines do the opposite, so "11" with lineType 2 hides the upper
                                // left.
                                if(lineType == 2) {
                                    imgUpperLineRight.setVisibility(View.INVISIBLE);
                                } else {
                                    imgUpperLineLeft.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if(lineType == 2) {
                                    imgUpperLineLeft.setVisibility(View.INVISIBLE);
                                } else {
                                    imgUpperLineRight.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    } else if(StringUtils.equals(st.stName, "虹桥2号航站楼") ||
                            StringUtils.equals(st.stName, "上海汽车城") ||
                            StringUtils.equals(st.stName, "奉浦大道")) {
                        //发车站
                        if(StringUtils.equals("05", lineCode)) {
                            // Same direction rule for the lower track of these three names, e.g.
                            // "05" with lineType 1 hides the lower left line, "10" with lineType 1
                            // hides the lower right.
                            if(lineType == 2) {
                                imgLowerLineRight.setVisibility(View.INVISIBLE);
                            } else {
                                imgLowerLineLeft.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if(lineType == 2) {
                                imgLowerLineLeft.setVisibility(View.INVISIBLE);
                            } else {
                                imgLowerLineRight.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    //偶数位的站名显示在左侧，奇数位的显示在右侧
                    if(i % 2 == 0) {
                        // The downStation name is shown only when its itemType is 3; any other
                        // value leaves the lower label empty.
                        tvUpperStationLeft.setText(st.stName);
                        if(st.downStation != null && st.downStation.itemType == 3) {
                            tvLowerStationLeft.setText(st.downStation.stName);
                        }
                    } else {
                        tvUpperStationRight.setText(st.stName);
                        if(st.downStation != null && st.downStation.itemType == 3) {
                            tvLowerStationRight.setText(st.downStation.stName);
                        }
                    }

                    // Lights the tracks when an earlier cell has already matched; this runs before
                    // this cell's own match so the match block can then set the left line for
                    // arrival.
                    if(upperLineActive) {
                        imgUpperLineLeft.setImageResource(R.mipmap.metro_step_line_current);
                        imgUpperLineRight.setImageResource(R.mipmap.metro_step_line_current);
                        imgUpperStationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        tvUpperStationLeft.setTextColor(Color.parseColor("#FFFFFF"));
                        tvUpperStationRight.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                    if(lowerLineActive) {
                        imgLowerLineLeft.setImageResource(R.mipmap.metro_step_line_current);
                        imgLowerLineRight.setImageResource(R.mipmap.metro_step_line_current);
                        imgLowerStationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        tvLowerStationLeft.setTextColor(Color.parseColor("#FFFFFF"));
                        tvLowerStationRight.setTextColor(Color.parseColor("#FFFFFF"));
                    }


                    // Matching the upper name lights this cell and sets upperLineActive, so every
                    // later double cell lights its upper track through the check above; the left
                    // line is lit only while arrived is false.
                    if(StringUtils.equals(currentStation, st.stName)) {
                        //等于目前这个站
                        currentIndex = i;
                        upperLineActive = true;
                        found = true;
                        imgUpperStationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        imgUpperLineRight.setImageResource(R.mipmap.metro_step_line_current);
                        tvUpperStationLeft.setTextColor(Color.parseColor("#FFFFFF"));
                        tvUpperStationRight.setTextColor(Color.parseColor("#FFFFFF"));
                        if(arrived) {
                            imgUpperLineLeft.setImageResource(R.mipmap.metro_step_line);
                        } else {
                            imgUpperLineLeft.setImageResource(R.mipmap.metro_step_line_current);
                        }
                    }

                    // Same for the lower name, but only when downStation's itemType is 3, the same
                    // condition that shows its label.
                    if(st.downStation != null && StringUtils.equals(currentStation, st.downStation.stName) && st.downStation.itemType == 3) {
                        currentIndex = i;
                        lowerLineActive = true;
                        found = true;
                        imgLowerStationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        imgLowerLineRight.setImageResource(R.mipmap.metro_step_line_current);
                        tvLowerStationLeft.setTextColor(Color.parseColor("#FFFFFF"));
                        tvLowerStationRight.setTextColor(Color.parseColor("#FFFFFF"));
                        if(arrived) {
                            imgLowerLineLeft.setImageResource(R.mipmap.metro_step_line);
                        } else {
                            imgLowerLineLeft.setImageResource(R.mipmap.metro_step_line_current);
                        }
                    }

                } else if(st.itemType == 1) {
                    //05号线与其他线路的左右方向相反
                    if(StringUtils.equals("05", lineCode)) {
                        // Example: "05" with lineType 2 inflates cell_metro_4_right, while any
                        // other line code with lineType 2 inflates cell_metro_4_left.
                        if(lineType == 2) {
                            v = LayoutInflater.from(getContext()).inflate(R.layout.cell_metro_4_right, null);
                        } else {
                            v = LayoutInflater.from(getContext()).inflate(R.layout.cell_metro_4_left, null);
                        }
                    } else {
                        if(lineType == 2) {
                            v = LayoutInflater.from(getContext()).inflate(R.layout.cell_metro_4_left, null);
                        } else {
                            v = LayoutInflater.from(getContext()).inflate(R.layout.cell_metro_4_right, null);
                        }
                    }

                    TextView tvStationName = (TextView) v.findViewById(R.id.tv_station_name);
                    ImageView imgLowerLine = (ImageView) v.findViewById(R.id.img_lower_line);
                    ImageView imgUpperLine = (ImageView) v.findViewById(R.id.img_upper_line);
                    ImageView imgStationIcon = (ImageView) v.findViewById(R.id.img_station_icon);
                    ImageView imgRight = (ImageView) v.findViewById(R.id.img_right);
                    ImageView imgLeft = (ImageView) v.findViewById(R.id.img_left);
                    tvStationName.setText(st.stName);
                    // Each track lights from its own carried flag, and neither does once an
                    // earlier plain single cell has set terminalReached.
                    if(lowerLineActive && !terminalReached) {
                        //已到终点站时不再点亮
                        imgLowerLine.setImageResource(R.mipmap.metro_step_line_current);
                        imgStationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        tvStationName.setTextColor(Color.parseColor("#FFFFFF"));
                        // findViewById returns null when the inflated layout has no view with that
                        // id, so each side image is checked before use.
                        if(imgRight != null) {
                            imgRight.setImageResource(R.mipmap.metro_step_line_current);
                        }
                        if(imgLeft != null) {
                            imgLeft.setImageResource(R.mipmap.metro_step_line_current);
                        }
                    }

                    if(upperLineActive && !terminalReached) {
                        imgUpperLine.setImageResource(R.mipmap.metro_step_line_current);
                        imgStationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        tvStationName.setTextColor(Color.parseColor("#FFFFFF"));
                        if(imgRight != null) {
                            imgRight.setImageResource(R.mipmap.metro_step_line_current);
                        }
                        if(imgLeft != null) {
                            imgLeft.setImageResource(R.mipmap.metro_step_line_current);
                        }
                    }

                    // A match here sets found and currentIndex but neither track flag, so later
                    // double and type 1 cells are not lit by it; later plain single cells are,
                    // through found.
                    if(StringUtils.equals(st.stName, currentStation)) {
                        imgStationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        tvStationName.setTextColor(Color.parseColor("#FFFFFF"));
                        if(imgRight != null) {
                            imgRight.setImageResource(R.mipmap.metro_step_line_current);
                        }
                        if(imgLeft != null) {
                            imgLeft.setImageResource(R.mipmap.metro_step_line_current);
                        }
                        found = true;
                        currentIndex = i;
                    }
                } else {
                    //单轨站点样式
                    v = LayoutInflater.from(getContext()).inflate(R.layout.cell_single_metro, null);

                    TextView tvLeft = (TextView) v.findViewById(R.id.tv_left);
                    TextView tvRight = (TextView) v.findViewById(R.id.tv_right);
                    ImageView leftImg = (ImageView) v.findViewById(R.id.img_left);
                    ImageView rightImg = (ImageView) v.findViewById(R.id.img_right);
                    ImageView stationIcon = (ImageView) v.findViewById(R.id.img_station_icon);
                    //首站处理
                    if(i == 0) {
                        // Only positions 0 and size-1 of the full list drop their outer line
                        // piece; if a skipped name sits at either end, no rendered cell gets this.
                        leftImg.setVisibility(View.INVISIBLE);
                    }
                    //末站
                    if(i == stations.size() - 1) {
                        rightImg.setVisibility(View.INVISIBLE);
                    }

                    // Same even-left, odd-right label placement as the double cell.
                    if(i % 2 == 0) {
                        tvLeft.setText(stations.get(i).stName);
                    } else {
                        tvRight.setText(stations.get(i).stName);
                    }

                    //设置线路图颜色
                    if(found) {
                        // Cells after a match use the lit images and white text; earlier cells use
                        // the plain images and blue text.
                        stationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        leftImg.setImageResource(R.mipmap.metro_step_line_current);
                        rightImg.setImageResource(R.mipmap.metro_step_line_current);
                        tvLeft.setTextColor(Color.parseColor("#FFFFFF"));
                        tvRight.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        stationIcon.setImageResource(R.mipmap.metro_step_dot);
                        leftImg.setImageResource(R.mipmap.metro_step_line);
                        rightImg.setImageResource(R.mipmap.metro_step_line);
                        tvLeft.setTextColor(Color.parseColor("#42B4FF"));
                        tvRight.setTextColor(Color.parseColor("#42B4FF"));
                    }
                    //设置当前所在的位置
                    if(StringUtils.equals(currentStation, stations.get(i).stName)) {
                        // Overrides the colours chosen above for the matched cell: right line
                        // always lit, left line lit only while arrived is false.
                        found = true;
                        currentIndex = i;
                        stationIcon.setImageResource(R.mipmap.metro_step_dot_current);
                        if(arrived) {
                            leftImg.setImageResource(R.mipmap.metro_step_line);
                        } else {
                            leftImg.setImageResource(R.mipmap.metro_step_line_current);
                        }
                        rightImg.setImageResource(R.mipmap.metro_step_line_current);
                        tvLeft.setTextColor(Color.parseColor("#FFFFFF"));
                        tvRight.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                    //判断线路是否进行了换乘
                    if(!TextUtils.isEmpty(transferStation)) {
                        if(StringUtils.equals("10", lineCode)) {
                            //如果不是龙柏新村、紫藤路、航中路
                            if(!StringUtils.equals("龙柏新村", currentStation) &&
                                    !StringUtils.equals("紫藤路", currentStation) &&
                                    !StringUtils.equals("航中路", currentStation)) {
                                if(StringUtils.equals("龙柏新村", transferStation) ||
                                        StringUtils.equals("紫藤路", transferStation) ||
                                        StringUtils.equals("航中路", transferStation)) {
                                    //下行点亮
                                    lowerLineActive = true;
                                }
                            }

                            if(!StringUtils.equals("上海动物园", currentStation)
                                    && !StringUtils.equals("虹桥1号航站楼", currentStation)
                                    && !StringUtils.equals("虹桥2号航站楼", currentStation)
                                    && !StringUtils.equals("虹桥火车站", currentStation)) {
                                if(StringUtils.equals("上海动物园", transferStation) ||
                                        StringUtils.equals("虹桥1号航站楼", transferStation) ||
                                        StringUtils.equals("虹桥2号航站楼", transferStation) ||
                                        StringUtils.equals("虹桥火车站", transferStation)) {
                                    //上行点亮
                                    upperLineActive = true;
                                }
                            }
                        } else if(StringUtils.equals("11", lineCode)) {
                            if(!StringUtils.equals("白银路", currentStation) &&
                                    !StringUtils.equals("嘉定西", currentStation) &&
                                    !StringUtils.equals("嘉定北", currentStation)) {
                                if(StringUtils.equals("白银路", transferStation) ||
                                        StringUtils.equals("嘉定西", transferStation) ||
                                        StringUtils.equals("嘉定北", transferStation)) {
                                    //下行点亮
                                    lowerLineActive = true;
                                }
                            }

                            if(!StringUtils.equals("上海赛车场", currentStation) &&
                                    !StringUtils.equals("昌吉东路", currentStation) &&
                                    !StringUtils.equals("上海汽车城", currentStation) &&
                                    !StringUtils.equals("安亭", currentStation) &&
                                    !StringUtils.equals("兆丰路", currentStation) &&
                                    !StringUtils.equals("光明路", currentStation) &&
                                    !StringUtils.equals("花桥", currentStation)) {
                                if(StringUtils.equals("上海赛车场", transferStation) ||
                                        StringUtils.equals("昌吉东路", transferStation) ||
                                        StringUtils.equals("上海汽车城", transferStation) ||
                                        StringUtils.equals("安亭", transferStation) ||
                                        StringUtils.equals("兆丰路", transferStation) ||
                                        StringUtils.equals("光明路", transferStation) ||
                                        StringUtils.equals("花桥", transferStation)) {
                                    //上行点亮
                                    upperLineActive = true;
                                }
                            }
                        } else if(StringUtils.equals("05", lineCode)) {
                            if(!StringUtils.equals("金平路", currentStation) &&
                                    !StringUtils.equals("华宁路", currentStation) &&
                                    !StringUtils.equals("文井路", currentStation) &&
                                    !StringUtils.equals("闵行开发区", currentStation)) {
                                if(StringUtils.equals("金平路", transferStation) ||
                                        StringUtils.equals("华宁路", transferStation) ||
                                        StringUtils.equals("文井路", transferStation) ||
                                        StringUtils.equals("闵行开发区", transferStation)) {
                                    //下行点亮
                                    lowerLineActive = true;
                                }
                            }

                            if(!StringUtils.equals("江川路", currentStation) &&
                                    !StringUtils.equals("西渡", currentStation) &&
                                    !StringUtils.equals("萧塘", currentStation) &&
                                    !StringUtils.equals("奉浦大道", currentStation) &&
                                    !StringUtils.equals("环城东路", currentStation) &&
                                    !StringUtils.equals("望园路", currentStation) &&
                                    !StringUtils.equals("金海湖", currentStation) &&
                                    !StringUtils.equals("奉贤新城", currentStation)) {
                                if(StringUtils.equals("江川路", transferStation) ||
                                        StringUtils.equals("西渡", transferStation) ||
                                        StringUtils.equals("萧塘", transferStation) ||
                                        StringUtils.equals("奉浦大道", transferStation) ||
                                        StringUtils.equals("环城东路", transferStation) ||
                                        StringUtils.equals("望园路", transferStation) ||
                                        StringUtils.equals("金海湖", transferStation) ||
                                        StringUtils.equals("奉贤新城", transferStation)) {
                                    //上行点亮
                                    upperLineActive = true;
                                }
                            }
                        }
                    } else {
                        //表示没有进行线路调整
                        if(!TextUtils.isEmpty(extraHint)) {
                            // Both tracks start lit here, and the checks below may switch one back
                            // off when the current station is in that track's end set.
                            lowerLineActive = true;
                            upperLineActive = true;
                        }
                        if(StringUtils.equals("10", lineCode)) {
                            if(StringUtils.equals("龙柏新村", currentStation) ||
                                    StringUtils.equals("紫藤路", currentStation) ||
                                    StringUtils.equals("航中路", currentStation)) {
                                //上行不再点亮
                                upperLineActive = false;
                                terminalReached = true;
                            }

                            if(StringUtils.equals("上海动物园", currentStation) ||
                                    StringUtils.equals("虹桥1号航站楼", currentStation) ||
                                    StringUtils.equals("虹桥2号航站楼", currentStation) ||
                                    StringUtils.equals("虹桥火车站", currentStation)) {
                                lowerLineActive = false;
                                terminalReached = true;
                            }
                        } else if(StringUtils.equals("11", lineCode)) {
                            if(StringUtils.equals("白银路", currentStation) ||
                                    StringUtils.equals("嘉定西", currentStation) ||
                                    StringUtils.equals("嘉定北", currentStation)) {
                                upperLineActive = false;
                                terminalReached = true;
                            }

                            if(StringUtils.equals("上海赛车场", currentStation) ||
                                    StringUtils.equals("昌吉东路", currentStation) ||
                                    StringUtils.equals("上海汽车城", currentStation) ||
                                    StringUtils.equals("安亭", currentStation) ||
                                    StringUtils.equals("兆丰路", currentStation) ||
                                    StringUtils.equals("光明路", currentStation) ||
                                    StringUtils.equals("花桥", currentStation)) {
                                lowerLineActive = false;
                                terminalReached = true;
                            }
                        } else if(StringUtils.equals("05", lineCode)) {
                            if(StringUtils.equals("金平路", currentStation) ||
                                    StringUtils.equals("华宁路", currentStation) ||
                                    StringUtils.equals("文井路", currentStation) ||
                                    StringUtils.equals("闵行开发区", currentStation)) {
                                upperLineActive = false;
                                terminalReached = true;
                            }

                            if(StringUtils.equals("江川路", currentStation) ||
                                    StringUtils.equals("西渡", currentStation) ||
                                    StringUtils.equals("萧塘", currentStation) ||
                                    StringUtils.equals("奉浦大道", currentStation) ||
                                    StringUtils.equals("环城东路", currentStation) ||
                                    StringUtils.equals("望园路", currentStation) ||
                                    StringUtils.equals("金海湖", currentStation) ||
                                    StringUtils.equals("奉贤新城", currentStation)) {
                                lowerLineActive = false;
                                terminalReached = true;
                            }
                        }
                    }

                    // Only the outermost positions get a fixed 60dp width with a 5dp outer margin;
                    // other cells were inflated without a parent, so addView gives them
                    // LinearLayout's default wrap-content params.
                    if(i == 0) {
                        //最左边的站点
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dipToPx(getContext(), 60.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.leftMargin = DensityUtil.dipToPx(getContext(), 5.0F);
                        v.setLayoutParams(lp);
                    } else if(i == stations.size() - 1){
                        //最右边的站点
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dipToPx(getContext(), 60.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.rightMargin = DensityUtil.dipToPx(getContext(), 5.0F);
                        v.setLayoutParams(lp);
                    }
                }

                // Cells are appended in list order, which is their left-to-right order on screen.
                layTrainList.addView(v);
            }

        } catch (Exception e) {
        }
    }

    /**
     * True when the last matched position is the final index of the full list; with an empty list
     * it compares against -1 and is false, and since currentIndex is not reset it can reflect an
     * earlier render.
     */
    public boolean isLastStationSelected() {
        if (stations != null && currentIndex == stations.size() - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the display state and re-renders. The four carry-over flags are cleared first
     * because renderStations only builds on them. stationChanged compares with the previous
     * current station null-safely, e.g. null then "A" gives true, "A" then "A" gives false.
     * transferStation is left as it was, so a transfer set earlier still applies.
     */
    public void setValue(List<Station> stations, String currentStation, boolean arrived, int lineType, String lineCode, String extraHint) {
        found = false;
        lowerLineActive = false;
        upperLineActive = false;
        terminalReached = false;

        this.stations = stations;
        if(TextUtils.equals(this.currentStation, currentStation)) {
            stationChanged = false;
        } else {
            stationChanged = true;
        }
        this.currentStation = currentStation;
        this.arrived = arrived;
        if(lineType != 0) {
            this.lineType = lineType;
        }
        this.lineCode = lineCode;
        this.extraHint = extraHint;

        renderStations();
        valueSet = true;
    }

    /**
     * Stores only the transfer station and re-renders with the last stations, current station,
     * direction and line code; null or an empty string sends plain single cells back to the extra
     * hint and terminal checks.
     */
    public void setValue(String transferStation) {
        this.transferStation = transferStation;
        found = false;
        lowerLineActive = false;
        upperLineActive = false;
        terminalReached = false;
        renderStations();
    }

    /**
     * Runs from initLayout, so each constructor call cancels the TimeCountTrainUtil interval
     * before registering a new interval of 3 whose listener holds this view.
     */
    public void startRefreshTimer() {
        TimeCountTrainUtil.cancel();
        TimeCountTrainUtil.interval(3, new TrainDetailTickListener(this));
    }

    public void onScrollPosition(final int position) {
    }

    /**
     * Index in the full stations list of the last cell matched to the current station.
     */
    public int getPosition() {
        return currentIndex;
    }

    public boolean isStationChanged() {
        return stationChanged;
    }

    /**
     * Reflects the flag as left by the last render, including changes from the transfer and
     * terminal checks.
     */
    public boolean isLowerLineActive() {
        return lowerLineActive;
    }

    public boolean isUpperLineActive() {
        return upperLineActive;
    }

}
