/*
 * Small holder types used as plain data carriers: each wraps one or a few public fields set by its
 * constructor. Values are stored as given, without checks or copies, so a holder sees later
 * changes to a shared object such as a Station.
 */
package com.app.shanghai.metro;

import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.output.Station;

/**
 * Simple payload classes.
 */
public class Payloads {

    /**
     * Blank, LanguageChangedEvent, CollectionChangedEvent and Noop carry no data. Only their type tells them apart.
     */
    public static class Blank {
    }

    public static class TripleText {
        public String third;
        public String first;
        public String second;

        public TripleText(String first, String second, String third) {
            this.third = first;
            this.first = second;
            this.second = third;
        }
    }

    public static class LanguageChangedEvent {
    }

    public static class CollectionChangedEvent {
    }

    public static class StationHolder {
        public Station station;

        public StationHolder(Station station) {
            this.station = station;
        }
    }

    public static class LabelHolder {
        public String label;

        public LabelHolder(String label) {
            this.label = label;
        }
    }

    public static class AddressHolder {
        public String address;

        public AddressHolder(String address) {
            this.address = address;
        }
    }

    public static class TitleHolder {
        public String title;

        public TitleHolder(String title) {
            this.title = title;
        }
    }

    /**
     * ActiveFlag, SelectedFlag, VisibleFlag and EnabledFlag each carry one boolean; the type names
     * which state it concerns and the field holds its value.
     */
    public static class ActiveFlag {
        public boolean active;

        public ActiveFlag(boolean active) {
            this.active = active;
        }
    }

    public static class SelectedFlag {
        public boolean selected;

        public SelectedFlag(boolean selected) {
            this.selected = selected;
        }
    }

    public static class VisibleFlag {
        public boolean visible;

        public VisibleFlag(boolean visible) {
            this.visible = visible;
        }
    }

    public static class EnabledFlag {
        public boolean enabled;

        public EnabledFlag(boolean enabled) {
            this.enabled = enabled;
        }
    }


    /**
     * Has no constructor, so all three fields start at 0 and the caller fills them in.
     */
    public static class TimedFlags {
        public long timestamp;
        public int flags;
        public int level;
    }

    public static class PositionHolder {
        public int position;

        public PositionHolder(int position) {
            this.position = position;
        }
    }

    public static class Noop {
    }

    /**
     * Each constructor sets one field and the other keeps its default, null for text or 0 for
     * index, so an index of 0 alone cannot tell an index-0 instance from a text-only one.
     */
    public static class TextOrIndex {
        public String text;
        public int index;

        public TextOrIndex(String text) {
            this.text = text;
        }

        public TextOrIndex(int index) {
            this.index = index;
        }
    }

    public static class CountHolder {
        public int count;

        /**
         * The constructor's size argument is stored as count.
         */
        public CountHolder(int size) {
            this.count = size;
        }
    }

    /**
     * Not static, unlike the other nested types here, so an instance needs an enclosing Payloads
     * object, as in payloads.new HintHolder(hint).
     */
    public class HintHolder {
        public String hint;

        public HintHolder(String hint) {
            this.hint = hint;
        }
    }

    public static class CodeHolder {
        public int code;

        public CodeHolder(int code) {
            this.code = code;
        }
    }

    /**
     * Bundles a search's point, keyword and whether to search nearby; null values are kept as
     * given.
     */
    public static class SearchRequest {
        public SearchPointBean point;
        public String keyword;
        public boolean nearby;

        public SearchRequest(SearchPointBean point, String keyword, boolean nearby) {
            this.point = point;
            this.keyword = keyword;
            this.nearby = nearby;
        }
    }


}
