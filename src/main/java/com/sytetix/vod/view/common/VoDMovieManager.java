/*
 * Loads category listings from a JSON address into a shared in-memory map, and sends the
 * play-check, order and payment-code requests to the server address held in Config.
 * cacheMoviesCategory fetches the JSON and hands it to paraseJson on a pool thread. paraseJson
 * attaches each movie to its categories, then stores the result under the URL, where
 * getMovieCategoryMoviesByJsonUrl reads it; allMoviesMap is locked around each access. The three
 * POST methods send the fail message at once when Config.authStatus is false, report through
 * Handler messages, and write their results onto the passed Movie. orderMovie must succeed before
 * getQrcode, which sends the orderID that orderMovie stored.
 */
package com.sytetix.vod.view.common;

import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.bean.MovieInfo;
import com.sytetix.vod.bean.MovieLocation;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.ThreadUtil;
import com.google.gson.JsonObject;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/***********************************************
 * 
 * 电影相关控制
 * 
 * 
 * 1.获取视频信息列表
 *  
 * 
 ***********************************************/
public class VoDMovieManager {

    /**
     * the log tag
     */
    private static final String TAG = "vodMovieManager";

    /**
     * 单实例
     */
    public static VoDMovieManager getInstance() {
        // Creates the single instance on the first call; later calls return the same object, so
        // every caller shares one allMoviesMap.
        if (instance == null) {
            instance = new VoDMovieManager();
        }
        return instance;
    }

    /**
     * 单例对象
     */
    private static VoDMovieManager instance = null;

    /**
     * Bitmap封装类
     */
    public BitmapUtils bitmapUtils = new BitmapUtils(VoDApplication.getInstance());

    /**
     * 影片种类和影片的map集合
     */
    public HashMap<String, SparseArray<MovieTag>> allMoviesMap = new HashMap<String, SparseArray<MovieTag>>();

    public int movesSize;

    /**
     * 通过json地址获取影片种类列表
     * @param jsonUrl 影片种类列表json地址
     * @return SparseArray<MovieTag>
     */
    public SparseArray<MovieTag> getMovieCategoryMoviesByJsonUrl(String jsonUrl) {
        // The map is read under its own lock because paraseJson stores into it from a pool thread.
        // A null result means the URL was never cached or its parse has not finished yet, so
        // callers must handle null.
        SparseArray<MovieTag> movieCategory;
        synchronized (allMoviesMap) {
            movieCategory = allMoviesMap.get(jsonUrl);
        }

        if (movieCategory == null) {
            Log.e(TAG, "movieCategory is not ready:\n" + jsonUrl);
            return null;
        }
        return movieCategory;
    }

    /**
     * 添加影片种类列表信息
     * @param jsonUrl 影片种类列表json地址
     * @param movieCategory 影片种类列表信息集合
     */
    public void addMoviesCategory(String jsonUrl, SparseArray<MovieTag> movieCategory) {
        synchronized (allMoviesMap) {
            // Replaces any category array already stored for the same URL.
            allMoviesMap.put(jsonUrl, movieCategory);
        }
    }

    public interface checkMovieCanPlayLintener {
        /**
         * 获取检验结果
         * @param flag 结果
         */
        public void checkMovieResult(boolean flag);
    }

    /**
     * 缓存影片种类列表
     * @param url 影片种类列表json地址
     */
    public void cacheMoviesCategory(final String url) {
        // Skips the network when the URL already has an entry. If the request fails, nothing is
        // stored, so a later call for the same URL tries again.
        if (getMovieCategoryMoviesByJsonUrl(url) != null) {
            L.i(TAG, "movie category already cache:" + url);
            return;
        }

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
            }

            @Override
            public void onSuccess(final ResponseInfo<String> responseInfo) {
                // Parsing runs on the long pool thread, not in the callback itself, so the map
                // receives the entry only after paraseJson completes.
                ThreadUtil.getLongPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        paraseJson(url, responseInfo.result);
                    }
                });
            }
        });
    }

    /**
     * 解析json字符串
     * @param url 保存影片种类列表信息的url
     * @param jsonStr 影片种类信息列表json字符串
     * @return 总是返回true
     */
    public boolean paraseJson(String url, String jsonStr) {
    	// Elapsed time since this start is logged after each parsing stage.
    	long seconds=System.currentTimeMillis();
    	Log.e(TAG, "所用时间1--"+(System.currentTimeMillis()-seconds));
        L.i(TAG, "begin paras");
    	String movieinfo = JsonUtil.getValueByKey(jsonStr, "MovieInfo");

        // These defaults apply when MovieInfo is absent or fails to parse: each price is
        // multiplied by 100.0 and the package fee is 5.
        Double feeDiscount = 100.0;
        Double packageFee = 5.0;
        MovieInfo movieInfo = JsonUtil.getBeanFromJson(movieinfo, MovieInfo.class);
        Log.e(TAG, "所用时间2--"+(System.currentTimeMillis()-seconds));
        if (movieInfo != null) {
        	Log.e(TAG, "所用时间2--"+(System.currentTimeMillis()-seconds));
            feeDiscount = movieInfo.getFeeDiscount();
            Log.e(TAG, "所用时间2--"+(System.currentTimeMillis()-seconds));
            packageFee = movieInfo.getPackageFee(); // 套餐费用转换为int类型传递
            Log.e(TAG, "所用时间2--"+(System.currentTimeMillis()-seconds));
        }
        Log.e(TAG, "所用时间21--"+(System.currentTimeMillis()-seconds));
        ArrayList<Movie> moviesLists = JsonUtil.getBeanListFromJson(JsonUtil.getValueByKey(jsonStr, "Movies"), Movie.class);
        Log.e(TAG, "所用时间22--"+(System.currentTimeMillis()-seconds));
        ArrayList<MovieTag> movieTags = JsonUtil.getBeanListFromJson(JsonUtil.getValueByKey(jsonStr, "Tags"), MovieTag.class);
        Log.e(TAG, "所用时间23--"+(System.currentTimeMillis()-seconds));
        JsonUtil.getBeanListFromJson(JsonUtil.getValueByKey(jsonStr, "Location"), MovieLocation.class);
        Log.e(TAG, "所用时间24--"+(System.currentTimeMillis()-seconds));
        SparseArray<MovieTag> movieCategory = new SparseArray<MovieTag>();
        Log.e(TAG, "所用时间25--"+(System.currentTimeMillis()-seconds));
        // Categories are keyed by tag ID. If two tags share an ID, SparseArray.append replaces the
        // earlier entry, so the last one wins.
        if (movieTags != null) {
            for (MovieTag movieTag : movieTags) {
                movieCategory.append(movieTag.getID(), movieTag);
            }
        }
        Log.e(TAG, "所用时间3--"+(System.currentTimeMillis()-seconds));
        if (moviesLists != null) {
            for (Movie movie : moviesLists) {
                // Example: a price of 1.999 with feeDiscount 100.0 gives about 199.9, and the int
                // cast truncates it to 199, not 200.
                movie.fee = (int) (movie.getPrice() * feeDiscount.doubleValue()); // 将电影费用乘以折扣，之后转换为int类型
                movie.packageFee = packageFee.intValue();

                String tagNameZN = "";
                String tagNameEn = "";

                // Tag IDs with no matching category are skipped. Each matched category gets the
                // movie added, and its zh-CN and en-US names are appended, each followed by a
                // comma.
                for (Movie.TagID tagID : movie.getTags()) {
                    if (movieCategory.get(tagID.TagID) != null) {
                        movieCategory.get(tagID.TagID).addMovie(movie);//添加影片种类
                        tagNameZN += movieCategory.get(tagID.TagID).getCategoryName().get("zh-CN") + ",";
                        tagNameEn += movieCategory.get(tagID.TagID).getCategoryName().get("en-US") + ",";
                    }
                }

                // 去掉末尾的逗号，没有匹配的种类时为空字符串
                movie.tagNameMap.put("zh-CN", tagNameZN.isEmpty() ? "" : tagNameZN.substring(0, tagNameZN.lastIndexOf(',')));
                // Example: matched names A and B build "A,B,", and cutting at the last comma
                // stores "A,B".
                movie.tagNameMap.put("en-US", tagNameEn.isEmpty() ? "" : tagNameEn.substring(0, tagNameEn.lastIndexOf(',')));
            }
        }
        Log.e(TAG, "所用时间4--"+(System.currentTimeMillis()-seconds));
        // The array is stored only after every movie has been attached, so until then readers get
        // null rather than a partly filled array.
        addMoviesCategory(url, movieCategory);
        Log.e(TAG, "所用时间5--"+(System.currentTimeMillis()-seconds));
        return true;
    }

    /**
     * 校验影片是否可以播放
     * @param movieInfo 影片信息
     * @param handler 消息发送对象
     * @param CallBackSucess 成功时发送的消息
     * @param CallBackFail 失败时发送的消息
     */
    public void checkMovieCanPlay(final Movie movieInfo, final Handler handler, final int CallBackSucess, final int CallBackFail) {
        // Without authorization, no request is sent and only the fail message goes out.
        if (!Config.getInstance().authStatus) {
        	handler.sendEmptyMessage(CallBackFail);
            return;
        }

        JsonObject json = new JsonObject();
        json.addProperty("token", Config.getInstance().mgt_Token);
        json.addProperty("action", "playCheck");
        json.addProperty("movieID", movieInfo.getID());
        Log.i(TAG, "check movie params, movieID:" + movieInfo.getID());

        RequestParams params = new RequestParams();
        try {
            // The catch only prints the stack trace; the request is still sent afterwards.
            StringEntity stringEntity = new StringEntity(json.toString(), "utf-8");
            params.setBodyEntity(stringEntity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpUtils http = new HttpUtils();
        // The play check goes to Config.orderMovieURL, the same address used for ordering and
        // payment; the action field tells the requests apart.
        http.send(HttpRequest.HttpMethod.POST, Config.getInstance().orderMovieURL, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "check movie can play fail!");
                handler.sendEmptyMessage(CallBackFail);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i(TAG, responseInfo.result);
                //请求成功
                if (JsonUtil.getValueByKey(responseInfo.result, "rescode").endsWith("200")) {
                    try {
                        JSONObject jsonObj = (JSONObject) new JSONTokener(responseInfo.result).nextValue();
                        JSONObject dataOj = jsonObj.getJSONObject("data");
                        // The success message means only that the check completed, not that
                        // playback is allowed. The handler must read movieInfo.canPlay, which is
                        // true only when canPlay is 1.
                        if (dataOj.getInt("canPlay") == 1) {
                            movieInfo.canPlay = true;
                        } else {
                            movieInfo.canPlay = false;
                        }
                        handler.sendEmptyMessage(CallBackSucess);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //解析Json异常
                        Log.e(TAG, "check movie auth fail!");
                        handler.sendEmptyMessage(CallBackFail);
                    }
                } else {
                    Log.e(TAG, "check movie auth fail!");
                    handler.sendEmptyMessage(CallBackFail);
                }
            }
        });
    }

    /**
     * 点播请求
     * @param movieInfo 影片信息
     * @param flag 模式
     * @param handler 消息发送
     * @param CallBackSucess 成功时发送的消息
     * @param CallBackFail 失败时发送的消息
     */
    public void orderMovie(final Movie movieInfo, boolean flag, final Handler handler, final int CallBackSucess, final int CallBackFail) {

        if (!Config.getInstance().authStatus) {
            handler.sendEmptyMessage(CallBackFail);
            return;
        }

        JsonObject dataOj = new JsonObject();
        // When flag is true, the package is ordered at movieInfo.packageFee; when false, a single
        // title is ordered at movieInfo.fee. Both values were set by paraseJson.
        if (flag) {
            dataOj.addProperty("type", "all ");
            dataOj.addProperty("fee", movieInfo.packageFee);
            L.d(TAG, "packageFee:" + movieInfo.packageFee);
        } else {
            dataOj.addProperty("type", "single");
            dataOj.addProperty("fee", movieInfo.fee);
        }
        dataOj.addProperty("movieID", movieInfo.getID());

        JsonObject json = new JsonObject();
        json.addProperty("token", Config.getInstance().mgt_Token);
        json.addProperty("action", "newOrder");
        // The order fields travel nested under data, unlike playCheck and payPrepare, whose fields
        // sit at the top level of the body.
        json.add("data", dataOj);
        Log.i(TAG, "order movie params:\n" + dataOj.toString());

        HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
        try {
            StringEntity stringEntity = new StringEntity(json.toString(), "utf-8");
            params.setBodyEntity(stringEntity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        http.send(HttpRequest.HttpMethod.POST, Config.getInstance().orderMovieURL, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "fail " + msg);
                handler.sendEmptyMessage(CallBackFail);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.e(TAG, "responseInfo.result " + responseInfo.result);
                if (JsonUtil.getValueByKey(responseInfo.result, "rescode").endsWith("200")) {//请求成功
                    try {
                        JSONObject jsonObj;
                        jsonObj = (JSONObject) new JSONTokener(responseInfo.result).nextValue();
                        JSONObject dataOj1 = jsonObj.getJSONObject("data");
                        // getQrcode sends this stored orderID next, so this call must succeed
                        // before getQrcode is made for the same movie.
                        movieInfo.orderID = dataOj1.getInt("orderID");
                        handler.sendEmptyMessage(CallBackSucess);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(CallBackFail);
                    }

                } else {
                    Log.i(TAG, "orderMovie fail");
                    handler.sendEmptyMessage(CallBackFail);
                }

            }
        });
    }

    /**
     * 获取二维码
     * @param movieInfo 影片信息
     * @param handler 消息发送对象
     * @param CallBackSucess 成功时发送的消息
     * @param CallBackFail 失败时发送的消息
     */
    public void getQrcode(final Movie movieInfo, final Handler handler, final int CallBackSucess, final int CallBackFail) {

        if (!Config.getInstance().authStatus) {
            handler.sendEmptyMessage(CallBackFail);
            return;
        }

        JsonObject json = new JsonObject();
        json.addProperty("token", Config.getInstance().mgt_Token);
        json.addProperty("action", "payPrepare");
        // The orderID comes from an earlier successful orderMovie on this same Movie object.
        json.addProperty("orderID", movieInfo.orderID);
        Log.i(TAG, "get qrcode params, orderID:" + movieInfo.orderID);

        RequestParams params = new RequestParams();
        try {
            StringEntity stringEntity = new StringEntity(json.toString(), "utf-8");
            params.setBodyEntity(stringEntity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Config.getInstance().orderMovieURL, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                Log.e(TAG, "order movie auth fail!" + msg);
                handler.sendEmptyMessage(CallBackFail);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.i(TAG, responseInfo.result);
                if (JsonUtil.getValueByKey(responseInfo.result, "rescode").endsWith("200")) {//请求成功
                    try {
                        JSONObject jsonObj = (JSONObject) new JSONTokener(responseInfo.result).nextValue();
                        JSONObject dataOj = jsonObj.getJSONObject("data");
                        // Each payment section is optional, and its code_url is kept only when its
                        // result_code ends with SUCCESS.
                        if (dataOj.has("WEIXIN")) {
                            JSONObject payWx = dataOj.getJSONObject("WEIXIN");
                            if (payWx.getString("result_code").endsWith("SUCCESS")) {
                                movieInfo.wxQrcodeText = payWx.getString("code_url");
                            }
                        }
                        if (dataOj.has("ALIPAY")) {
                        	  L.i(TAG, "has alipay");
                            JSONObject payAli = dataOj.getJSONObject("ALIPAY");
                            if (payAli.getString("result_code").endsWith("SUCCESS")) {
                            	L.i(TAG, " parase alipay qrcode");
                                movieInfo.aliQrcodeText = payAli.getString("code_url");
                            }
                        }
                        
                        // The success message is sent even when neither section yielded a code.
                        // The handler should therefore check wxQrcodeText and aliQrcodeText, which
                        // keep any earlier values.
                        handler.sendEmptyMessage(CallBackSucess);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        L.i(TAG,e.toString());
                        handler.sendEmptyMessage(CallBackFail);
                    }
                } else {
                    Log.e(TAG, "order movie auth fail!");
                    handler.sendEmptyMessage(CallBackFail);

                }
            }
        });
    }
}
