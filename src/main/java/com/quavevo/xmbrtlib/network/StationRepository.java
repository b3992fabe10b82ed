package com.quavevo.xmbrtlib.network;

import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.util.LogUtils;
import com.quavevo.xmbrtlib.bean.SiteInfoBean;
import com.quavevo.xmbrtlib.bean.StationInfoBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lines and stations where the code may be used, read from the asset xmbrtlib_stations.json:
 * [{"lineId","lineName","siteInfo":[{"siteId","siteName"}]}]. Without the asset the lists are empty.
 */
public class StationRepository {
    public static final StationRepository INSTANCE = new StationRepository();
    static final String ASSET = "xmbrtlib_stations.json";
    private List<StationInfoBean> lines;

    private StationRepository() { }

    public synchronized List<StationInfoBean> getEffectiveSites() {
        if (lines == null) {
            lines = load();
        }
        return lines;
    }

    public HashMap<String, String> getStationMap() {
        HashMap<String, String> map = new HashMap<>();
        for (StationInfoBean line : getEffectiveSites()) {
            for (SiteInfoBean site : line.getSiteInfo()) {
                map.put(site.getSiteId(), site.getSiteName());
            }
        }
        return map;
    }

    private List<StationInfoBean> load() {
        List<StationInfoBean> result = new ArrayList<>();
        try (InputStream in = XMBRTLib.getContext().getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                StationInfoBean line = new StationInfoBean();
                line.setLineId(o.getString("lineId"));
                line.setLineName(o.getString("lineName"));
                List<SiteInfoBean> sites = new ArrayList<>();
                JSONArray siteArray = o.getJSONArray("siteInfo");
                for (int j = 0; j < siteArray.length(); j++) {
                    JSONObject s = siteArray.getJSONObject(j);
                    sites.add(new SiteInfoBean(s.getString("siteId"), s.getString("siteName")));
                }
                line.setSiteInfo(sites);
                result.add(line);
            }
        } catch (Exception e) {
            LogUtils.info("StationRepository", "no station list: " + e);
        }
        return result;
    }
}
