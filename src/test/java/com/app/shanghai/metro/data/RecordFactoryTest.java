/*
 * Checks RecordFactory, which stores gate passes as riding records on the device and reads them
 * back along with records the phone saved through TravelRecordStore. insertFlows returns how many
 * passes it stored and skips ones already present. The boolean of readRecords decides whether the
 * phone's own records are left out.
 */
package com.app.shanghai.metro.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.app.shanghai.metro.output.TravelFlowModel;
import com.app.shanghai.metro.output.TravelRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The riding records kept on the phone: what is stored, once, and how each row reads. */
@RunWith(RobolectricTestRunner.class)
public class RecordFactoryTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds one pass. Only serial number, mark, station and time vary, and the gate is always G1.
     */
    static TravelFlowModel flow(String serialNo, String mark, String station, String time) {
        TravelFlowModel flow = new TravelFlowModel();
        flow.setSerialNo(serialNo);
        flow.setMark(mark);
        flow.setStationName(station);
        flow.setDealTime(time);
        flow.setGateNumber("G1");
        return flow;
    }

    @Test
    public void gatePassesAreStoredOnceAndReadAsEntryOrExit() {
        // Marks 01 and 10 are stored, and the pass with mark 1 is dropped, so two of three.
        List<TravelFlowModel> flows = Arrays.asList(flow("s1", "01", "人民广场", "2020-05-01 08:10:00"),
                flow("s2", "10", "徐家汇", "2020-05-01 08:40:00"), flow("s3", "1", "无效", "2020-05-01 09:00:00"));
        assertEquals(2, RecordFactory.insertFlows(context, flows));
        // The same serial numbers again store nothing.
        assertEquals(0, RecordFactory.insertFlows(context, flows));

        List<TravelRecordModel> records = RecordFactory.readRecords(context, true);
        assertEquals(2, records.size());
        // The 08:40 exit pass is listed before the 08:10 entry pass.
        assertEquals("徐家汇", records.get(0).outStationName);
        // Mark 10 reads as inOrOut 0 with outStationName filled, and mark 01 as 1 with
        // inStationName.
        assertEquals(0, records.get(0).inOrOut);
        assertEquals("人民广场", records.get(1).inStationName);
        assertEquals(1, records.get(1).inOrOut);
    }

    @Test
    public void aRecordThePhoneWroteIsListedButNotAsAServerPass() {
        TravelRecordModel own = new TravelRecordModel();
        own.inStationName = "龙阳路";
        own.inTime = "2020-05-02 07:00:00";
        TravelRecordStore.saveTravelRecord(context, own);
        // false lists the phone's own record, while true leaves it out.
        assertEquals(1, RecordFactory.readRecords(context, false).size());
        assertEquals(0, RecordFactory.readRecords(context, true).size());
    }
}
