/*
 * Sends the library's HTTP requests and turns their JSON replies into beans or listener callbacks.
 * getAsync and postJsonAsync each wrap one HttpURLConnection call in a FutureTask run on a new
 * thread, but fetchCodeInfo, fetchOrderPage and postOrder block on get() right away, so the
 * caller's thread waits for the response. Each request yields the response body as a string, which
 * is empty on a non-200 status or an early error. The parse methods then build a CodeInfoBean, a
 * page of OrderBeans or a ticket map, and parse failures become a null return or onRequestFailed
 * with a fixed code.
 */
package com.quavevo.xmbrtlib.util;

import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.bean.BaseBean;
import com.quavevo.xmbrtlib.bean.CodeInfoBean;
import com.quavevo.xmbrtlib.bean.OrderBean;
import com.quavevo.xmbrtlib.bean.OrderDtoBean;
import com.quavevo.xmbrtlib.listener.OnNetListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetUtils {

    private static final String LOG_TAG = "NetUtils";
    /**
     * Created eagerly and holds no per-request state, so all callers share it.
     */
    private static NetUtils instance = new NetUtils();

    public static NetUtils getInstance() {
        return instance;
    }

    /**
     * Every field is read with getString, so a reply missing any one of them, or missing the data
     * object, throws JSONException and the method returns null; an empty body from a failed
     * request ends the same way.
     */
    private CodeInfoBean parseCodeInfo(String codeInfoJsonString) {
        CodeInfoBean codeInfoBean = null;
        try {
            LogUtils.info(LOG_TAG, "codeJsonString received");
            JSONObject jsonObject = new JSONObject(codeInfoJsonString);
            JSONObject data = jsonObject.getJSONObject("data");
            codeInfoBean = new CodeInfoBean();
            codeInfoBean.setCityCode(data.getString("cityCode"));
            codeInfoBean.setBusinessCode(data.getString("businessCode"));
            codeInfoBean.setMerchantNo(data.getString("merchantNo"));
            codeInfoBean.setMerchantAcc(data.getString("merchantAcc"));
            codeInfoBean.setConProKey(data.getString("conProKey"));
            codeInfoBean.setFactor(data.getString("factor"));
            codeInfoBean.setToken(data.getString("token"));
            codeInfoBean.setUserAuth(data.getString("userAuth"));
            codeInfoBean.setBankMac(data.getString("bankMac"));
            codeInfoBean.setCardType(data.getString("cardType"));
            codeInfoBean.setDataMac(data.getString("dataMac"));
            codeInfoBean.setRefreshInterval(data.getString("refreshInterval"));
            codeInfoBean.setRfu(data.getString("rfu"));
            codeInfoBean.setRemark(data.getString("remark"));
        } catch (JSONException e) {
            LogUtils.info(LOG_TAG, "JSONException : " + e.toString());
            codeInfoBean = null;
        }
        return codeInfoBean;
    }

    // 将OrderDtoBean映射为json字符串
    private String buildOrderDtoJson(OrderDtoBean orderDtoBean) {
        // Stays empty if building the JSON fails, so the request is then sent with an empty body.
        String orderDtoJsonString = "";
        try {
            // The nested order's fields go into their own object, which is put under the key
            // orderDTO beside the top-level ticketSign, transFlag and sign.
            JSONObject orderDTO1Json = new JSONObject();
            orderDTO1Json.put("area", orderDtoBean.getOrderDTO().getArea());
            orderDTO1Json.put("bluetoothAddr", orderDtoBean.getOrderDTO().getBluetoothAddr());
            orderDTO1Json.put("consumptionNum", orderDtoBean.getOrderDTO().getConsumptionNum());
            orderDTO1Json.put("consumptionSign", orderDtoBean.getOrderDTO().getConsumptionSign());
            orderDTO1Json.put("enterSite", orderDtoBean.getOrderDTO().getEnterSite());
            orderDTO1Json.put("enterTime", orderDtoBean.getOrderDTO().getEnterTime());
            orderDTO1Json.put("exitSite", orderDtoBean.getOrderDTO().getExitSite());
            orderDTO1Json.put("exitTime", orderDtoBean.getOrderDTO().getExitTime());
            orderDTO1Json.put("industry", orderDtoBean.getOrderDTO().getIndustry());
            orderDTO1Json.put("makeUpFlag", orderDtoBean.getOrderDTO().getMakeUpFlag());
            orderDTO1Json.put("qrcodeNum", orderDtoBean.getOrderDTO().getQrcodeNum());
            orderDTO1Json.put("thisFee", orderDtoBean.getOrderDTO().getThisFee());
            orderDTO1Json.put("thisSum", orderDtoBean.getOrderDTO().getThisSum());
            orderDTO1Json.put("transFlag", orderDtoBean.getOrderDTO().getTransFlag());
            orderDTO1Json.put("userId", orderDtoBean.getOrderDTO().getUserId());
            orderDTO1Json.put("userToken", orderDtoBean.getOrderDTO().getUserToken());

            JSONObject resultJson = new JSONObject();
            resultJson.put("ticketSign", orderDtoBean.getTicketSign());
            resultJson.put("transFlag", orderDtoBean.getTransFlag());
            resultJson.put("sign", orderDtoBean.getSign());
            resultJson.put("orderDTO", orderDTO1Json);
            LogUtils.debug(LOG_TAG, "orderDtoJsonString built");
            orderDtoJsonString = resultJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.debug(LOG_TAG, "JSONException orderDtoJsonString : ");
        }

        return orderDtoJsonString;
    }

    /**
     * 解析订单列表
     */
    private List<OrderBean> parseOrders(JSONArray array) throws JSONException {
        // Array order is kept. enterTime, exitTime, id and thisFee are read with getInt, so any
        // missing key or non-numeric value throws and aborts the whole page instead of skipping
        // one entry.
        List<OrderBean> orderBeans = new ArrayList<>();
        int length = array.length();
        JSONObject jsonObject;

        for (int i = 0; i < length; i++) {
            jsonObject = array.getJSONObject(i);
            OrderBean orderBean = new OrderBean(jsonObject.getString("area"),
                    jsonObject.getString("createdAt"), jsonObject.getString("enterSite"),
                    jsonObject.getInt("enterTime"), jsonObject.getString("exitSite"),
                    jsonObject.getInt("exitTime"), jsonObject.getInt("id"),
                    jsonObject.getString("industry"), jsonObject.getString("orderId"),
                    jsonObject.getInt("thisFee"), jsonObject.getString("updatedAt"),
                    jsonObject.getString("userId"));
            orderBeans.add(orderBean);
        }
        return orderBeans;
    }

    /**
     * 异步Post请求
     *
     * @param url       请求地址
     * @param jsonParam 传递 json字符串
     * @return 异步创建的任务
     */
    private FutureTask<String> postJsonAsync(String url, String jsonParam) {
        // Captured by the callable and filled on the worker thread; call returns it, so a non-200
        // status or an exception before reading leaves it empty.
        StringBuilder result = new StringBuilder();
        FutureTask<String> future = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws IOException {
                BufferedReader responseReader = null;
                BufferedWriter requestWriter;
                HttpURLConnection conn = null;
                try {
                    URL requestUrl = new URL(url);
                    conn = (HttpURLConnection) requestUrl.openConnection();
                    conn.setRequestMethod("POST");
                    // Connect and read timeouts are 8 seconds each, and the blocked caller waits
                    // as long as these allow.
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    conn.addRequestProperty("Content-Type", "application/json");
                    conn.setUseCaches(false);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.connect();
                    requestWriter = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                    requestWriter.write(jsonParam);
                    requestWriter.flush();
                    // The body is written and closed before getResponseCode, which sends the
                    // request and waits for the reply.
                    requestWriter.close();

                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();
                        // The reply is decoded with the default charset, while the request above
                        // is written as UTF-8.
                        responseReader = new BufferedReader(new InputStreamReader(is));
                        String line;
                        // readLine drops line breaks, so multi-line JSON is joined into one line;
                        // this does not change how it parses.
                        while ((line = responseReader.readLine()) != null) {
                            result.append(line);
                        }
                        LogUtils.debug(LOG_TAG, "postReplacementTicket :" + result.toString());
                    }
                } catch (Exception e) {
                    LogUtils.debug(LOG_TAG, "postReplacementTicket :" + e.toString());
                } finally {
                    if (responseReader != null) {
                        responseReader.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return result.toString();
            }
        });

        // Each call starts its own thread; get on the returned task blocks until call finishes.
        new Thread(future).start();
        return future;
    }

    // 将ReplacementTicket json字符串解析为Map
    private Map<String, String> parseReplacementTicket(String replacementTicketJsonString) {
        // Keys are filled in the order code, msg, data, so a reply lacking the data object or its
        // ticketSign still yields code and msg but no data entry.
        Map<String, String> resultMap = new HashMap<>();
        try {
            LogUtils.info(LOG_TAG, "replacementTicketJsonString : " + replacementTicketJsonString);
            JSONObject jsonObject = new JSONObject(replacementTicketJsonString);
            // The numeric code is stored as text, which is why postOrder compares it with the
            // string "0".
            resultMap.put("code", String.valueOf(jsonObject.getInt("code")));
            resultMap.put("msg", jsonObject.getString("msg"));

            JSONObject dataJson = jsonObject.getJSONObject("data");
            resultMap.put("data", dataJson.getString("ticketSign"));
        } catch (JSONException e) {
            LogUtils.info(LOG_TAG, "JSONException formatReplacementTicketJsonString : " + e.toString());
        }

        return resultMap;
    }

    /**
     * 解析订单数据信息
     *
     * @param orderPageJsonString 订单列表原始字符串
     * @return 订单信息
     */
    private BaseBean<List<OrderBean>> parseOrderPage(String orderPageJsonString) {
        BaseBean<List<OrderBean>> orderPage = null;
        try {
            JSONObject jsonObject = new JSONObject(orderPageJsonString);
            // Any JSONException here, from bad JSON, a missing code, msg or data, or one order
            // that fails to parse, leaves orderPage null.
            orderPage = new BaseBean<>(jsonObject.getInt("code"), jsonObject.getString("msg"),
                    parseOrders(jsonObject.getJSONArray("data")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderPage;
    }

    /**
     * 异步GET请求
     *
     * @param url 请求地址
     * @return 异步创建的任务
     */
    private FutureTask<String> getAsync(String url) {
        StringBuilder result = new StringBuilder();
        FutureTask<String> future = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws IOException {
                BufferedReader responseReader = null;
                HttpURLConnection conn = null;
                try {
                    URL requestUrl = new URL(url);
                    conn = (HttpURLConnection) requestUrl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    conn.setUseCaches(false);
                    // getResponseCode opens the connection itself, so this request needs no
                    // explicit connect call.
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();
                        responseReader = new BufferedReader(new InputStreamReader(is));
                        String line;
                        while ((line = responseReader.readLine()) != null) {
                            result.append(line);
                        }
                        LogUtils.debug("getFactor", "response length : " + result.length());
                    }
                } catch (Exception e) {
                    LogUtils.info("getFactor 1", e.toString());
                } finally {
                    if (responseReader != null) {
                        responseReader.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return result.toString();
            }
        });
        new Thread(future).start();
        return future;
    }

    public CodeInfoBean fetchCodeInfo(String url, String factor, String uuid) {
        LogUtils.debug("getFactor", "begin");
        StringBuilder result = new StringBuilder();
        // factor is sent as the token parameter and uuid as sign.
        FutureTask<String> task = getAsync(url + "?token=" + factor + "&sign=" + uuid);
        try {
            // Blocks until the worker thread finishes; an empty or malformed body makes
            // parseCodeInfo return null, and an interrupted or failed task also returns null.
            String response = task.get();
            return parseCodeInfo(response);
        } catch (Exception e) {
            LogUtils.info("getFactor 2", e.toString());
            return null;
        }
    }

    /**
     * 获取订单信息
     *
     * @param url      请求地址
     * @param page     订单页
     * @param listener 获取订单信息成功或失败后跳转的接口
     */
    public void fetchOrderPage(String url, int page, OnNetListener<List<OrderBean>> listener) {
        LogUtils.debug("postReplacementTicket", "begin");
        String userId = XMBRTLib.getUserId();
        // The sign is computed over the same userId and page that go out in the query string.
        String sign = ParamSigner.Builder.builder()
                .add("userId", userId)
                .add("page", Integer.valueOf(page))
                .build();

        FutureTask<String> getTask = getAsync(url + "?userId=" + userId + "&page=" + page + "&sign=" + sign);
        try {
            String replacementTicketJsonString = getTask.get();
            BaseBean<List<OrderBean>> orderPage = parseOrderPage(replacementTicketJsonString);
            // Code 0 counts as success. If the reply could not be parsed, orderPage is null, this
            // call throws NullPointerException and the catch below reports 400500 with the
            // exception text.
            if (orderPage.getCode() == 0) {
                listener.onRequestSuccess(orderPage.getData());
            } else {
                listener.onRequestFailed(orderPage.getCode(), orderPage.getMsg());
            }
        } catch (Exception e) {
            LogUtils.debug(LOG_TAG, "postReplacementTicket :" + e.toString());
            listener.onRequestFailed(400500, e.toString());
        }
    }

    public void postOrder(String url, OrderDtoBean orderDtoBean, OnNetListener<String> listener) {
        LogUtils.debug("postReplacementTicket", "begin");
        // If the JSON build failed, an empty body is posted.
        FutureTask<String> postTask = postJsonAsync(url, buildOrderDtoJson(orderDtoBean));
        try {
            String replacementTicketJsonString = postTask.get();
            Map<String, String> resultMap = parseReplacementTicket(replacementTicketJsonString);
            // requireNonNull turns a missing entry into an exception: an empty reply, for example,
            // gives an empty map, so this line throws and the listener gets 400600.
            String code = Objects.requireNonNull(resultMap.get("code"));
            if (code.equals("0")) {
                // A reply with code 0 but no ticketSign also throws here and ends in the 400600
                // failure, not a success with null.
                listener.onRequestSuccess(Objects.requireNonNull(resultMap.get("data")));
            } else {
                // The code text came from getInt, so parseInt only turns it back into the number.
                listener.onRequestFailed(Integer.parseInt(code), Objects.requireNonNull(resultMap.get("msg")));
            }
        } catch (Exception e) {
            LogUtils.debug(LOG_TAG, "postReplacementTicket :" + e.toString());
            listener.onRequestFailed(400600, e.toString());
        }
    }
}
