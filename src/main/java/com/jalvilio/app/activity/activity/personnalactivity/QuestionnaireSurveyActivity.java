/*
 * Shows a questionnaire loaded from the server as swipeable pages, one question per page, and
 * submits the chosen answers. iniaDate parses the response into QuestionnaireSurvey objects and
 * inflates one page view each into listViews, which Myadapter shares with the ViewPager. Each
 * page's ListView gets its own ListAadapter. Option clicks write into the shared DaAn map, keyed
 * by question title, using currentIndex, which the page listener keeps equal to the visible page.
 * The save text in the title bar submits DaAn only when every question has an entry.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.nornevel.fund.entity.MessageEnty;
import com.nornevel.fund.entity.QuestionnaireSurvey;
import com.jalvilio.app.R;
import com.jalvilio.app.http.RequestProvider4APPnew;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问卷调查
 */
public class QuestionnaireSurveyActivity extends BaseActivity {


    private int count;
    private List<QuestionnaireSurvey> questionnaireSurveys = new ArrayList<QuestionnaireSurvey>();
    /**
     * Number of questions, taken as the count of top-level keys in the survey response; it is the
     * denominator shown in the title.
     */
    private int size;
    //页卡集合
    private List<View> listViews = new ArrayList<View>();
    private Myadapter myadapter;
    /**
     * Index of the visible page, set by onPageSelected; ListAadapter reads it to find the question
     * a click belongs to.
     */
    private int currentIndex;
    /**
     * These hold only the ListView and adapter of the most recently built page; each page keeps
     * its own through its view tree.
     */
    private ListView lvMessage;
    private ListAadapter listAadapter;

    /**
     * Question index captured on each option click before the pager may move, so the answer is
     * stored under the question that was clicked rather than the next one.
     */
    private int temp;


    /**
     * Answers by question title. Each value is the selection list of that page's adapter, holding
     * zero-based option positions as strings, e.g. ["0","2"] for the first and third options.
     * Questions with the same title share one entry, so the size check in the save handler cannot
     * pass for them.
     */
    private HashMap<String, ArrayList<String>> DaAn = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithCustomTitle(R.layout.activit_questionnaire_survey);
        getRightText().setText("保存");
        getRightText().setTextColor(Color.parseColor("#545454"));
        // The provider must exist before iniaDate runs, since the survey request is sent through
        // it.
        provider4App = new RequestProvider4APPnew(getApplicationContext());
        initView();
        // Pages are only added once the survey request's success callback runs; until then the
        // pager adapter sees an empty list.
        iniaDate();
    }

    private void initView() {
        vpWenJ = (ViewPager) findViewById(R.id.vpWenJ);

        vpWenJ.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Page numbers are shown one-based, e.g. page index 2 of 5 reads 3/5.
                getTitleBtn().setText("评估问卷" + (arg0 + 1) + "/" + size);
                currentIndex = arg0;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });


        // The adapter gets the same listViews list the activity fills later, so notifying it is
        // enough to show new pages.
        myadapter = new Myadapter(QuestionnaireSurveyActivity.this, listViews);
        vpWenJ.setAdapter(myadapter);

        //保存
        getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A question counts as answered once any option click has created its entry, so
                // this only checks that every question has one.
                if (DaAn.size() != questionnaireSurveys.size()) {
                    Toast.makeText(QuestionnaireSurveyActivity.this, "问卷内容没有填完，暂不能提交", 2000).show();
                } else {

                    String uid = AbSharedUtil.getString(QuestionnaireSurveyActivity.this, "uid");
                    provider4App.reqMyaccountDosurvey(questionnaireSurveys, DaAn, uid, new AbHttpListener(){

                        @Override
                        public void onSuccess(String content, Object obj) {
                            super.onSuccess(content, obj);
                            Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
                            // Records under the key check_new_survey that the survey has been
                            // submitted.
                            AbSharedUtil.putString(getApplicationContext(),"check_new_survey","true");
                            QuestionnaireSurveyActivity.this.finish();
                        }

                        @Override
                        public void onFailure(String content, String status) {
                            // Shows the usercode field read from the failure status text.
                            AbToastUtil.showToast(getApplicationContext(), JsonUtil.getFieldValue(status, "usercode"));
                        }
                    });
                }
            }
        });
    }

    private void iniaDate() {

        String uid = AbSharedUtil.getString(QuestionnaireSurveyActivity.this, "uid");
        provider4App.reqMyaccountSurvey(uid, new AbHttpListener(){

            @Override
            public void onSuccess(String content, Object obj) {
                super.onSuccess(content, obj);
                if(obj!=null) {
                    JSONObject jsonObject = (JSONObject) obj;
                    // The response is expected to have keys "1" to size, each a question object; a
                    // missing key throws JSONException, which stops parsing.
                    size = jsonObject.length();

                    getTitleBtn().setText("评估问卷1/" + size);

                    try {

                        for (int i = 1; i <= size; i++) {

                            QuestionnaireSurvey questionnaireSurvey = new QuestionnaireSurvey();
                            JSONObject object = (JSONObject) jsonObject.get(i + "");
                            String title = (String) object.get("title");

                            questionnaireSurvey.setTitle(title);

                            // length holds the number of options to pick as a decimal string;
                            // ListAadapter parses it with Integer.parseInt on each click.
                            String length = (String) object.get("length");
                            questionnaireSurvey.setLength(length);

                            String style = (String) object.get("style");
                            questionnaireSurvey.setStyle(style);

                            String answer = (String) object.get("answer");
                            questionnaireSurvey.setAnswer(answer);

                            Log.i("wangsen", title);


                            // Options use keys "1" to n and are appended in key order, so option
                            // "1" becomes position 0 in the row adapter.
                            JSONObject options = (JSONObject) object.get("options");

                            for (int j = 1; j <= options.length(); j++) {
                                MessageEnty messageEnty = new MessageEnty();
                                String str = (String) options.get(j + "");
                                Log.i("wangsen", str);
                                messageEnty.setMessage(str);
                                questionnaireSurvey.getMessages().add(messageEnty);
                            }

                            questionnaireSurveys.add(questionnaireSurvey);


                            View view = View.inflate(QuestionnaireSurveyActivity.this, R.layout.myadapter_item, null);

                            TextView textView = (TextView) view.findViewById(R.id.tvTitle);

                            // A length of "2" gets the multiple-choice marker appended to the
                            // title; e.g. question 3 titled X reads "3、X（多选）".
                            if (questionnaireSurvey.getLength().equals("2")) {

                                textView.setText(i + "、" + questionnaireSurvey.getTitle() + "（多选）");
                            } else {
                                textView.setText(i + "、" + questionnaireSurvey.getTitle());
                            }

                            lvMessage = (ListView) view.findViewById(R.id.lvMessage);

                            // Row checks are driven by ListAadapter's states map and click
                            // handler, not by this choice mode.
                            lvMessage.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


                            ArrayList<String> numberList = new ArrayList<>();
                            // Each question gets its own adapter, so click counts and selections
                            // are kept per page.
                            listAadapter = new ListAadapter(questionnaireSurvey.getMessages(), QuestionnaireSurveyActivity.this);
                            lvMessage.setAdapter(listAadapter);

                            listViews.add(view);

                        }


                        // The pager only learns of the new pages here, after the whole loop, since
                        // it reads listViews directly.
                        myadapter.notifyDataSetChanged();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String content, String status) {
                AbToastUtil.showToast(getApplicationContext(), JsonUtil.getFieldValue(status, "usercode"));
            }
        });
    }

    /**
     * Row adapter for one question's options. It counts option clicks against the question's
     * length: reaching the length moves the pager to the next page, and going past it clears
     * earlier selections and restarts the count at 1.
     */
    class ListAadapter extends BaseAdapter {

        private List<MessageEnty> list = new ArrayList<>();
        private Context context;
        public Holder holder = null;
        /**
         * Selected positions; the same list object is stored in DaAn, so later changes show up
         * there without another put.
         */
        private ArrayList<String> number = new ArrayList<>();
        /**
         * Checked state per row position, used to rebind recycled rows correctly.
         */
        private HashMap<String, Boolean> states = new HashMap<String, Boolean>();
        /**
         * Clicks since the last reset on this page.
         */
        int count = 0;

        public ListAadapter(List<MessageEnty> list, Context context) {
            this.list = list;
            this.context = context;
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public MessageEnty getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(context, R.layout.myadapter_listview_item, null);
                holder.tvListView = (TextView) convertView.findViewById(R.id.tvListView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            // The radio button is looked up on every bind and its listener replaced, so the
            // listener always refers to this row's current position.
            final RadioButton rbListView = (RadioButton) convertView.findViewById(R.id.rbListView);

            holder.rbListView = rbListView;


            holder.rbListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Trace for length "1": the first click makes count 1, equal to the length, so
                    // the pager advances; a later click on this page makes count 2, clears all
                    // states and selections, sets count to 1 and records the new option.
                    count++;

                    // The length is read from the question at currentIndex, the visible page, so a
                    // non-numeric length throws here.
                    if (count > Integer.parseInt(questionnaireSurveys.get(currentIndex).getLength())) {

                        for (String key : states.keySet()) {
                            states.put(key, false);
                        }
                        number.clear();
                        count = 1;
                        // temp is set in every branch before setCurrentItem, because moving the
                        // pager updates currentIndex through onPageSelected.
                        temp = currentIndex;

                    } else if (count == Integer.parseInt(questionnaireSurveys.get(currentIndex).getLength())) {
                        temp = currentIndex;
                        vpWenJ.setCurrentItem(currentIndex + 1);
                    } else {
                        temp = currentIndex;
                    }
                    // State is recorded after any reset, so the clicked row stays selected while
                    // the others are cleared.
                    states.put(String.valueOf(position), rbListView.isChecked());
                    if (rbListView.isChecked()) {
                        if (!number.contains(String.valueOf(position))) {
                            number.add(String.valueOf(position));
                        }
                    } else {
                        if (number.contains(String.valueOf(position))) {
                            number.remove(String.valueOf(position));
                        }
                    }

                    // Putting the same number list again only refreshes the entry; the key is the
                    // title of the clicked question.
                    DaAn.put(questionnaireSurveys.get(temp).getTitle(), number);

                    // Rebinds all rows so states cleared by a reset show up on screen.
                    notifyDataSetChanged();


                    for (String key : DaAn.keySet()) {
                        Log.i("wangsen", "这是key" + key);

                        ArrayList<String> as = DaAn.get(key);
                        for (int i = 0; i < as.size(); i++) {

                            String str = as.get(i);
                            Log.i("wangsen", "答案" + str);
                        }


                    }


                }
            });

            ArrayList<String> alist = new ArrayList<>();

            if (questionnaireSurveys.get(currentIndex).getAnswer() != null) {

                String[] strings = questionnaireSurveys.get(currentIndex).getAnswer().split(",");

                for (int j = 0; j < strings.length; j++) {

                    if (strings[j].length() > 0) {
                        alist.add(strings[j]);
                    }

                }
            }

            list.get(position).getisCheck();
            boolean cur;

            // Rows without a recorded state default to unchecked and get an explicit false entry,
            // which the reset loop then covers.
            if (states.get(String.valueOf(position)) != null && states.get(String.valueOf(position))) {
                cur = true;
            } else {
                cur = false;
                states.put(String.valueOf(position), false);
            }


            holder.tvListView.setText(list.get(position).getMessage());
            // The checked state comes from states rather than the recycled view, since a reused
            // row would otherwise keep another option's check.
            holder.rbListView.setChecked(cur);


            return convertView;
        }

        class Holder {
            TextView tvListView;
            RadioButton rbListView;
            boolean isCheck;
        }

    }

    /**
     * Pager adapter over the shared listViews list; each page's key object is its view itself.
     */
    class Myadapter extends PagerAdapter {
        //界面列表
        private List<View> listViews = new ArrayList<View>();
        private Context context;

        public Myadapter(Context context, List<View> listViews) {
            this.listViews = listViews;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the very view it adds.
            return arg0 == (arg1);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the page from the container; the view stays in listViews, so it can be
            // added again with its selections intact.
            container.removeView(listViews.get(position));
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(listViews.get(position));
            return listViews.get(position);
        }

    }
    /**
     * Pager holding one page per question; set in initView.
     */
    private ViewPager vpWenJ;
    /**
     * Sends both the survey fetch and the answer submission.
     */
    private RequestProvider4APPnew provider4App;
}
