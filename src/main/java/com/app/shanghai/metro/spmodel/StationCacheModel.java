/*
 * Serializable holder for a cached list of lines or of stations plus the time it was saved. Both
 * lists start null, and only the one that was set is kept.
 */
package com.app.shanghai.metro.spmodel;

import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.Station;

import java.io.Serializable;
import java.util.List;

/**
 * Lines or one line's stations as the picker saved them in preferences, with the save time in
 * epoch milliseconds.
 */
public class StationCacheModel implements Serializable {
    private List<Line> lines;
    private List<Station> stations;
    /**
     * Stays 0 until setTime is called.
     */
    private long time;

    public List<Line> getLines() {
        return lines;
    }

    public void setLines(List<Line> lines) {
        this.lines = lines;
    }

    public List<Station> getStations() {
        return stations;
    }

    public void setStations(List<Station> stations) {
        this.stations = stations;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
