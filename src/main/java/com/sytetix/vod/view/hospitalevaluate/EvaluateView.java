/*
 * Shows a two-pane questionnaire screen. On construction it posts a QueryQuestionNaire request
 * from a background thread, parses each returned category into a LeftPaperTitleBean holding its
 * RightDetailBean questions, and reports the outcome to a Handler built on the constructing
 * thread. Only GETQUESTION_SUCCESS makes initXml bind the widgets and adapters, so the view fields
 * stay null until then and the D-pad handlers check leftListView first. Selecting a left item sets
 * currentPosition and rebuilds the right list. The submit button checks that every question there
 * has an answer other than -1, posts an AskQuestionNaire request, and on success resets those
 * answers to -1.
 */
package com.sytetix.vod.view.hospitalevaluate;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.hospitalevaluate.adapter.LeftAdapter;
import com.sytetix.vod.view.hospitalevaluate.adapter.RightAdapter;
import com.sytetix.vod.view.hospitalevaluate.bean.LeftPaperTitleBean;
import com.sytetix.vod.view.hospitalevaluate.bean.RightDetailBean;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class EvaluateView extends VoDBaseView implements View.OnClickListener {
    private static final String TAG = "EvaluateView";

    /**
     * Message codes for loading the questionnaires, handled in the Handler's dispatchMessage:
     * success builds the UI, and each error code shows ERROR_INFO in a toast.
     */
    private final int GETQUESTION_SUCCESS = 200;
    private final int GETQUESTION_PARSE_ERROR = 201;
    private final int GETQUESTION_RESCODE_ERROR = 203;
    private final int GETQUESTION_FAILED = 500;

    /**
     * Submit codes sit in a separate range (2000s and 5000), so they never collide with the load
     * codes sent to the same Handler.
     */
    private final int SUBMIT_SUCCESS = 2000;
    private final int SUBMIT_PARSE_ERROR = 2001;
    private final int SUBMIT_RESCODE_ERROR = 2003;
    private final int SUBMIT_FAILED = 5000;

    /**
     * Network callbacks write this just before sending an error message, and the Handler reads it
     * for the toast; it holds only the most recent error text.
     */
    private String ERROR_INFO = "";

    private Context context;
    /**
     * The Handler is shared by both network flows; every result reaches the UI through it rather
     * than from the callback threads.
     */
    private Handler handler;

    private ListView leftListView;
    private ListView rightListView;
    private TextView rightPaperTitleTextView;// 右侧顶部的问卷的标题的TextView
    private TextView rightQuestionCountTextView;// 右侧问卷的总数的TextView

    private Button submitButton;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    //左侧某个标题的问卷
    private LeftPaperTitleBean leftPaperTitleBean;
    //左侧的所有的标题的问卷
    private List<LeftPaperTitleBean> leftPaperTitleBeanList = new ArrayList<LeftPaperTitleBean>();
    //构造某个问卷
    private RightDetailBean rightDetailBean;
    //某一个问卷的List
    private List<RightDetailBean> rightDetailBeanList;

    //表示当前选中的items->用来保存答案时使用
    private int currentPosition;

    /**
     * Inflates R.layout.evalute into the inherited view field but binds none of its widgets yet,
     * because that waits for the question data; title is not used here.
     */
    public EvaluateView(Context c, String title) {
        super(c, null);
        context = c;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.evalute, null);

        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the branches below run there and not on the network threads.
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                if (msg.what == GETQUESTION_SUCCESS) {
                    // Widgets and adapters are created only here, after getAllQuestion's callback
                    // has filled leftPaperTitleBeanList.
                    initXml();
                } else if (msg.what == GETQUESTION_RESCODE_ERROR) {
                    //问题返回不是200的ERROR出错信息
                    Toast.makeText(context, ERROR_INFO, Toast.LENGTH_LONG).show();
                } else if (msg.what == GETQUESTION_PARSE_ERROR) {
                    Toast.makeText(context, ERROR_INFO, Toast.LENGTH_LONG).show();
                } else if (msg.what == GETQUESTION_FAILED) {
                    Toast.makeText(context, ERROR_INFO, Toast.LENGTH_LONG).show();
                } else if (msg.what == SUBMIT_SUCCESS) {
                    //提交答案后,要清空答案.
                    clearAnswer(currentPosition);
                    // clearAnswer changes the beans in place, so refreshing the adapter built for
                    // the last left selection is enough to show the emptied answers.
                    rightAdapter.notifyDataSetChanged();
                    Toast.makeText(context, "提交成功,清空答案", Toast.LENGTH_LONG).show();
                } else if (msg.what == SUBMIT_RESCODE_ERROR) {
                    Toast.makeText(context, ERROR_INFO, Toast.LENGTH_LONG).show();
                } else if (msg.what == SUBMIT_PARSE_ERROR) {
                    Toast.makeText(context, ERROR_INFO, Toast.LENGTH_LONG).show();
                } else if (msg.what == SUBMIT_FAILED) {
                    Toast.makeText(context, ERROR_INFO, Toast.LENGTH_LONG).show();
                }
            }
        };
        //获取所有的问题
        getAllQuestion();

    }

    /**
     * Binds the widgets and listeners; the selection on the left list drives everything shown on
     * the right.
     */
    private void initXml() {
        Log.i(TAG, "initXml");
        rightPaperTitleTextView = (TextView) view.findViewById(R.id.all_question_title);
        rightQuestionCountTextView = (TextView) view.findViewById(R.id.total_question_Number);

        leftListView = (ListView) view.findViewById(R.id.evalute_left_title_listView);
        rightListView = (ListView) view.findViewById(R.id.evalute_right_question_listView);
        submitButton = (Button) view.findViewById(R.id.submit_evalute);
        submitButton.setOnClickListener(this);

        // LeftAdapter gets the same list instance that getAllQuestion filled, so the titles keep
        // the order in which the server sent them.
        leftAdapter = new LeftAdapter(leftPaperTitleBeanList, context);
        leftListView.setAdapter(leftAdapter);

        // setItemsCanFocus(true) lets child views inside the question rows take focus, and focus
        // starts on the left list so its first selection event fills the right pane.
        rightListView.setItemsCanFocus(true);
        leftListView.requestFocus();
        // A selection listener is used rather than a click listener, so moving the D-pad highlight
        // alone switches the questionnaire. Example: moving to position 2 sets currentPosition =
        // 2, highlights row 2 in LeftAdapter, shows that category's name and "共N题" with N its
        // question count, and builds a new RightAdapter over that category's question list.
        leftListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "左侧选中的位置" + position);
                Log.i(TAG, "刷新右侧数据的list大小：" + leftPaperTitleBeanList.get(position).getRightDetailBeanList().size());
                currentPosition = position;

                leftAdapter.setCurrentPosition(position);
                leftAdapter.notifyDataSetChanged();

                rightPaperTitleTextView.setText(leftPaperTitleBeanList.get(position).getName());
                rightQuestionCountTextView.setText("共" + leftPaperTitleBeanList.get(position).getRightDetailBeanList().size() + "题");
                // The bean's own list is passed straight to the adapter; submitAnswer,
                // canOrNotSubmit and clearAnswer later reach the same list through
                // leftPaperTitleBeanList and currentPosition.
                rightAdapter = new RightAdapter(leftPaperTitleBeanList.get(position).getRightDetailBeanList(), context);
                rightListView.setAdapter(rightAdapter);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                 
            }
        });

        // Keeps RightAdapter informed of which question row is highlighted.
        rightListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "rightListView: " + position);
                rightAdapter.setCurrentPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Only the submit button registers this listener, so any click means submitting the category
     * at currentPosition.
     */
    @Override
    public void onClick(View v) {
        if (canOrNotSubmit(currentPosition)) {
            //提交答案
            submitAnswer(currentPosition);
        } else {
            Toast.makeText(context, "无法提交，检查下是否答题完成？", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查某个问卷下的答案是否完成
     */
    private boolean canOrNotSubmit(int position) {
        // currentPosition stays 0 until a left row is selected; with an empty category list, 0 >=
        // 0 makes this return false instead of indexing past the end.
        if (position >= leftPaperTitleBeanList.size()) {
            return false;
        }
        int size = leftPaperTitleBeanList.get(position).getRightDetailBeanList().size();
        List<RightDetailBean> list = leftPaperTitleBeanList.get(position).getRightDetailBeanList();
        // A category with no questions cannot be submitted. Otherwise -1 marks an unanswered
        // question: answers {3, -1, 2} stop at index 1 and return false, while {3, 1, 2} return
        // true.
        if (size == 0) {
            return false;
        } else {
            for (int i = 0; i < size; i++) {
                if (list.get(i).getAnswer() == -1) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Builds
     * {"action":"AskQuestionNaire","CategoryID":id,"data":[{"QuestionID":..,"Value":..},...]} from
     * the category's beans and posts it from a new thread.
     */
    private void submitAnswer(int position) {
        int size = leftPaperTitleBeanList.get(position).getRightDetailBeanList().size();
        List<RightDetailBean> list = leftPaperTitleBeanList.get(position).getRightDetailBeanList();

        JSONObject root = new JSONObject();
        JSONArray questionArray = null;
        JSONObject question = null;
        try {
            questionArray = new JSONArray();
            for (int i = 0; i < size; i++) {
                question = new JSONObject();
                question.put("QuestionID", list.get(i).getId());
                question.put("Value", list.get(i).getAnswer());

                questionArray.put(question);
            }

            root.put("action", "AskQuestionNaire");
            root.put("CategoryID", leftPaperTitleBeanList.get(position).getId());
            root.put("data", questionArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // json is final so that the anonymous Runnable can capture it.
        final String json = root.toString();
        Log.i(TAG, "提交答案时的json" + json);
        //联网提交答案
        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpUtils http = new HttpUtils();
                RequestParams param = new RequestParams();
                StringEntity entity;
                try {
                    entity = new StringEntity(json, "utf-8");
                    param.setBodyEntity(entity);

                    // The submit goes to the same configured getAllQuestion URL as the load; the
                    // action field in the body tells the two requests apart.
                    http.send(HttpRequest.HttpMethod.POST, Config.getInstance().getAllQuestion, param, new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> response) {
                            Log.i(TAG, "提交答案" + response.result);
                            JSONTokener jsonParser = new JSONTokener(response.result);
                            try {
                                JSONObject re = (JSONObject) jsonParser.nextValue();
                                // rescode 200 means success; any other value forwards the reply's
                                // errInfo to the user, and a missing rescode or errInfo field ends
                                // in the JSONException branch instead.
                                if (re.getInt("rescode") == 200) {
                                    Message msg = handler.obtainMessage();
                                    msg.what = SUBMIT_SUCCESS;
                                    handler.sendMessage(msg);
                                } else {
                                    // ERROR_INFO is assigned before the message is sent, so the
                                    // Handler shows this server text.
                                    ERROR_INFO = re.getString("errInfo");
                                    Log.i(TAG, "ERROR_INFO: " + ERROR_INFO);
                                    Message msg = handler.obtainMessage();
                                    msg.what = SUBMIT_RESCODE_ERROR;
                                    handler.sendMessage(msg);
                                }
                            } catch (JSONException e) {
                                ERROR_INFO = e.getMessage();
                                Log.i(TAG, "ERROR_INFO: " + ERROR_INFO);
                                Message msg = handler.obtainMessage();
                                msg.what = SUBMIT_PARSE_ERROR;
                                handler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Transport failures use the HttpException message as the toast text.
                            ERROR_INFO = error.getMessage();
                            Log.i(TAG, "ERROR_INFO: " + ERROR_INFO);
                            Message message = handler.obtainMessage();
                            message.what = SUBMIT_FAILED;
                            handler.sendMessage(message);
                        }
                    });
                } catch (Exception e) {
                    // Failures while building the StringEntity or starting the request are only
                    // printed; no message reaches the Handler in this case.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * 清空某个问卷的答案
     */
    private void clearAnswer(int position) {
        Log.i(TAG, "左侧的位置：" + position);
        // Sets every answer in the category back to -1, the unanswered marker, so canOrNotSubmit
        // refuses a repeat submit until the questions are answered again.
        int size = leftPaperTitleBeanList.get(position).getRightDetailBeanList().size();
        List<RightDetailBean> list = leftPaperTitleBeanList.get(position).getRightDetailBeanList();
        for (int i = 0; i < size; i++) {
            list.get(i).setAnswer(-1);
            Log.i(TAG, "clearAnswer：" + list.get(i).getAnswer());
        }
    }

    /**
     * Nothing is done with data passed here; the questionnaire data comes only from
     * getAllQuestion.
     */
    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
    }

    /**
     * Returning true consumes the key. Before initXml has run, leftListView is null and right is
     * left unhandled.
     */
    @Override
    public boolean onKeyDpadRight() {
        if (leftListView == null) {
            return false;
        }
        if (leftListView.hasFocus()) {
            rightListView.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Both the right list and the submit button send focus back to the left list; every other case
     * falls through to the base class.
     */
    @Override
    public boolean onKeyDpadLeft() {
        if (leftListView == null) {
            return super.onKeyDpadLeft();
        }
        if (rightListView.hasFocus()) {
            leftListView.requestFocus();
            return true;
        }
        if (submitButton.hasFocus()) {
            leftListView.requestFocus();
            return true;
        }
        return super.onKeyDpadLeft();
    }

    /**
     * Down moves from the question list to the submit button, and is swallowed on the left list so
     * focus cannot leave it downward.
     */
    @Override
    public boolean onKeyDpadDown() {
        if (leftListView == null) {
            return super.onKeyDpadDown();
        }
        if (rightListView.hasFocus()) {
            submitButton.requestFocus();
            return true;
        }

        if (leftListView.hasFocus()) {
            return true;
        }

        return super.onKeyDpadDown();
    }

    /**
     * Up is swallowed in both lists and moves from the submit button back to the question list, so
     * the button is reached and left only through the right list.
     */
    @Override
    public boolean onKeyDpadUp() {
        if (leftListView == null) {
            return super.onKeyDpadUp();
        }
        if (rightListView.hasFocus()) {
            return true;
        }
        if (leftListView.hasFocus()) {
            return true;
        }

        if (submitButton.hasFocus()) {
            rightListView.requestFocus();
            return true;
        }

        return super.onKeyDpadUp();
    }

    /**
     * 获取所有的问题列表
     */
    private void getAllQuestion() {
        // Sends {"action":"QueryQuestionNaire"} and, on rescode 200, appends one
        // LeftPaperTitleBean for each entry of data, each holding a fresh RightDetailBean list
        // built from its QuestionList.
        Log.i(TAG, "getAllQuestion");
        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpUtils http = new HttpUtils();
                RequestParams param = new RequestParams();
                StringEntity entity;
                try {
                    JSONObject root = new JSONObject();

                    root.put("action", "QueryQuestionNaire");
                    String json = root.toString();

                    Log.i(TAG, "获取答卷时发送的json" + json);

                    entity = new StringEntity(json, "utf-8");
                    param.setBodyEntity(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                http.send(HttpRequest.HttpMethod.POST, Config.getInstance().getAllQuestion, param, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> response) {
                        Log.i(TAG, "onSuccess" + response.result);
                        JSONTokener jsonParser = new JSONTokener(response.result);
                        try {
                            JSONObject re = (JSONObject) jsonParser.nextValue();
                            if (re.getInt("rescode") == 200) {
                                JSONArray jsonArray = re.getJSONArray("data");
                                // Example: data [{CategoryID 5, QuestionNaireTitle "A",
                                // QuestionList with 3 items}] yields one left bean with id 5 and
                                // name "A" holding three questions, each keyed by QuestionID and
                                // QuestionOrderID.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject itemJsonObject = (JSONObject) jsonArray.opt(i);
                                    int categoryID = itemJsonObject.getInt("CategoryID");
                                    String questionNaireTitle = itemJsonObject.getString("QuestionNaireTitle");

                                    JSONArray questionList = itemJsonObject.getJSONArray("QuestionList");
                                    // A new list for each category keeps each bean's questions
                                    // separate; reusing one list would merge every category's
                                    // questions.
                                    rightDetailBeanList = new ArrayList<RightDetailBean>();
                                    leftPaperTitleBean = new LeftPaperTitleBean(categoryID, questionNaireTitle);
                                    for (int j = 0; j < questionList.length(); j++) {
                                        JSONObject question = (JSONObject) questionList.opt(j);
                                        int QuestionID = question.getInt("QuestionID");
                                        int QuestionOrderID = question.getInt("QuestionOrderID");
                                        String QuestionContent = question.getString("QuestionContent");

                                        rightDetailBean = new RightDetailBean(QuestionID, QuestionContent, QuestionOrderID);
                                        rightDetailBeanList.add(rightDetailBean);
                                    }
                                    leftPaperTitleBean.setRightDetailBeanList(rightDetailBeanList);

                                    // Beans are appended to the list created with the field and
                                    // never replaced.
                                    leftPaperTitleBeanList.add(leftPaperTitleBean);
                                }

                                // The success message is sent only after the whole list is built,
                                // so initXml sees every category.
                                Message msg = handler.obtainMessage();
                                msg.what = GETQUESTION_SUCCESS;
                                handler.sendMessage(msg);

                            } else {//请求所有问题的接口返回异常rescode不是200
                                // errInfo is stored before the message is sent, so the Handler
                                // shows this server text.
                                ERROR_INFO = re.getString("errInfo");
                                Log.i(TAG, "请求所有问题的接口返回异常rescode不是200");
                                Message msg = handler.obtainMessage();
                                msg.what = GETQUESTION_RESCODE_ERROR;
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            // A parse error part-way through leaves the categories already
                            // appended in the list, but initXml is not called on this path.
                            Log.i(TAG, "解析异常" + e.getMessage());
                            ERROR_INFO = e.getMessage();
                            Message msg = handler.obtainMessage();
                            msg.what = GETQUESTION_PARSE_ERROR;
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Log.i(TAG, "请求所有问题的接口调用失败" + error.getMessage().toString());

                        // The failure text reaches the user through GETQUESTION_FAILED.
                        ERROR_INFO = error.getMessage();
                        Message message = handler.obtainMessage();
                        message.what = GETQUESTION_FAILED;
                        handler.sendMessage(message);
                    }
                });
            }
        }).start();

    }
}
