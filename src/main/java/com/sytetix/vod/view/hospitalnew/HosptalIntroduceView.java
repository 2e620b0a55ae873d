/*
 * Builds a two-pane hospital introduction screen: a ListView of HospitalSecondMenuData items
 * passed in as data, and a right container holding one fragment for the selected item. Selecting
 * an item removes the current fragment, picks a new one by the item's type string, hands it a
 * Bundle of URL, name, sessionId and type, and adds it. D-pad keys go either to the list or to the
 * current fragment, decided by curType, isSession and the static
 * VoDBaseFragment.currentmyfragment. Up and down share a 200 ms throttle. The context must be an
 * Activity, because its FragmentManager drives all fragment changes.
 */
package com.sytetix.vod.view.hospitalnew;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.hospital.HospitalDocListFragment;
import com.sytetix.vod.view.hospital.HospitalListViewAdapter;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;
import com.sytetix.vod.view.hospital.MyFragement1;
import com.sytetix.vod.view.hospital.MyFragment2;
import com.sytetix.vod.view.hospital.MyFragment3;
import com.sytetix.vod.view.hospital.MyFragment4;
import com.sytetix.vod.view.hospital.VoDBaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HosptalIntroduceView extends VoDBaseView {
    public final String TAG = HosptalIntroduceView.class.getName();
    private RecyclerView recyclerView;
    private TextView introduce_title;
    private HospitalListViewAdapter listViewAdapter;
    private ListView listview;
    private LinearLayout layout;
    private View rootview;
    private List<HospitalSecondMenuData> readlist = new ArrayList<>();
    private MyFragement1 myFragement1;
    private MyFragment2 myFragement2;
    private MyFragment3 myFragement3;
    private MyFragment4 myFragement4;

    private HospitalDocListFragment mHospitalDocListFragment;

    /**
     * The one fragment in the right pane; replaced on each selection and null before the first one
     * or after an unknown type.
     */
    private VoDBaseFragment currentFragment = null;
    private FragmentManager fragmentManager;
    private int currentIndex = 0;
    /**
     * Stays -1 unless the four-argument constructor is used; it is passed to every fragment in its
     * arguments.
     */
    private int sessionId = -1;
    /**
     * Set by getFragment: true only for the expert and nurse doctor-list types, false for every
     * other type.
     */
    private boolean isSession = false;
    /**
     * Type of the last selected item; "" until the first selection. The key handlers branch on it.
     */
    private String curType = "";
    /**
     * Time of the last accepted up or down press, used by the 200 ms throttle.
     */
    private Calendar beginTime = Calendar.getInstance();

    /**
     * Only logs focus changes.
     */
    public View.OnFocusChangeListener categ = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            Log.i("onFocusChangerr", "我进到了onFocusChange");
        }
    };


    /**
     * The name argument is not passed on; the base view gets Config's mainPage instead. Data must
     * be a non-null List, and the context must be an Activity, or the cast fails.
     */
    public HosptalIntroduceView(Context context, String name, Object data) {
        super(context, Config.getInstance().mainPage);

        readlist = (List<HospitalSecondMenuData>) data;
        int size  = readlist.size();
        view = LayoutInflater.from(context).inflate(
                R.layout.new_hospital_introduce, null);
        Activity createda = (Activity)context;
        Log.i("sampleuser", size +"");
        fragmentManager = createda.getFragmentManager();

    }

    /**
     * Same as the three-argument constructor, but also stores the sessionId that is given to each
     * fragment.
     */
    public HosptalIntroduceView(Context context, String name, Object data, int sessionId) {
        super(context, Config.getInstance().mainPage);

        readlist = (List<HospitalSecondMenuData>) data;
        this.sessionId = sessionId;
        int size  = readlist.size();
        view = LayoutInflater.from(context).inflate(
                R.layout.new_hospital_introduce, null);
        Activity createda = (Activity)context;
        Log.i("sampleuser", size +"");
        fragmentManager = createda.getFragmentManager();

    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        // The JSON content is not read; its arrival only triggers building the list.
        initView();
    }

    private void initView() {
        introduce_title = (TextView) view.findViewById(R.id.introduce_title);
        Log.i(TAG,"界面名字：" + getName());
        introduce_title.setText(getName());
        layout = (LinearLayout) view.findViewById(R.id.hospitalintroduce_right);
        listview = (ListView) view.findViewById(R.id.hospitalintroduce_main_listview);
        listview.setDivider(null);
        listViewAdapter = new HospitalListViewAdapter(ctx,readlist);
        listview.setAdapter(listViewAdapter);
        // OnItemSelected fires as the D-pad moves the list selection, so the right pane follows
        // focus without any click.
        listview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Log.i(TAG,"remove" + i);

                // The old fragment is hidden and removed in the same transaction that adds the new
                // one, so after a commit the container holds only the new fragment.
                if (currentFragment != null) {
                    Log.i(TAG,"remove" + i);
                  fragmentTransaction.hide(currentFragment);
                    fragmentTransaction.remove(currentFragment);
                    currentFragment.onDestroy();
                }
                listViewAdapter.setSelectItem(i);
                listViewAdapter.notifyDataSetChanged();
                Log.i(TAG,"remove add" + readlist.get(i).getType());
                curType = readlist.get(i).getType();
                // For a type getFragment doesn't know, it returns null. This listener returns
                // before commit, so the queued removal is not applied and currentFragment stays
                // null.
                currentFragment = getFragment(readlist.get(i).getType());
                if(currentFragment == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("jsonUrl",readlist.get(i).getSubUrl());
                // The name comes from the item's map for the current languageCode and is null when
                // that language is absent.
                bundle.putString("name",readlist.get(i).getNameMap().get(Config.getInstance().languageCode));
                bundle.putInt("sessionId",sessionId);
                bundle.putString("type",readlist.get(i).getType());
                currentFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.hospitalintroduce_right, currentFragment);
                fragmentTransaction.commit();


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        introduce_title.setText(getName());
    }



    /**
     * Maps a type string to an index, then to a new fragment instance on each call. History and
     * Section_Introduction both map to MyFragment2. For example,
     * "Hospital_Section_PersonalInfo_Nurse" gives 6, which returns a new HospitalDocListFragment
     * and sets isSession to true. Any other string leaves the index at -1 and returns null.
     * isSession is reset first, so it always reflects the latest type.
     */
    private VoDBaseFragment getFragment(String type){
        int index = -1;

        isSession = false;
        switch (type) {
            case "Hospital_Introduction_History":
                index = 1;
                break;
            case "Hospital_Introduction_Notes":
                index = 0;
                break;
            case "Hospital_Introduction_Honours":
                index = 3;
                break;
            case "Hospital_Introduction_MedicalEquipment":
                index = 4;
                break;
            case "Hospital_Section_Introduction":
                index = 2;
                break;
            case "Hospital_Section_PersonalInfo_Expert":
                index = 5;
                break;
            case "Hospital_Section_PersonalInfo_Nurse":
                index = 6;
                break;

        }
        switch (index) {
            case 0:
                return new MyFragement1();
            case 1:
                return new MyFragment2();
            case 2:
                return new MyFragment2();
            case 3:
                return new MyFragment3();
            case 4:
                return new MyFragment4();
            case 5:
                isSession = true;
                return new HospitalDocListFragment();
            case 6:
                isSession = true;
                return new HospitalDocListFragment();

        }


        return null;


    }




    /**
     * Hides each of the four per-type fragment fields that is non-null.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if(myFragement1 != null) {
            fragmentTransaction.hide(myFragement1);
        }
        if(myFragement2 != null) {
            fragmentTransaction.hide(myFragement2);
        }
        if(myFragement3 != null) {
            fragmentTransaction.hide(myFragement3);
        }
        if(myFragement4 != null) {
            fragmentTransaction.hide(myFragement4);
        }
    }



    @Override
    public boolean onKeyDpadRight() {
        Log.i("onKeyDpadRight","又又");
        Log.i(TAG,"curType:" + curType);
        // With no fragment the key is not consumed; otherwise, whatever the type, the fragment's
        // own result is returned.
        if (currentFragment == null) {
            return false;
        }
        if("Hospital_Section_PersonalInfo_Expert".equals(curType) || "Hospital_Section_PersonalInfo_Nurse".equals(curType) || "Hospital_Introduction_MedicalEquipment".equals(curType)) {
            Log.i(TAG,"currentFragment.onKeydpadRight");
            return currentFragment.onKeydpadRight();
        }
        Log.i(TAG,"right");

        return  currentFragment.onKeydpadRight();

    }

    @Override
    public boolean onKeyDpadLeft() {
        // While a fragment exists and the static currentmyfragment is 0, left goes to the fragment
        // and focus returns to the list, and the key is consumed.
        if (currentFragment != null && VoDBaseFragment.currentmyfragment == 0) {
            currentFragment.onKeydpadLeft();
            listview.setFocusable(true);
            listview.requestFocus();
            return true;
        }
        // Medical equipment also takes left itself; every other type returns false here.
        if("Hospital_Introduction_MedicalEquipment".equals(curType)) {
            Log.i(TAG,"currentFragment.onKeydpadLeft");
            return currentFragment.onKeydpadLeft();

        }
        Log.i(TAG,"left");
        return false;
    }

    @Override
    public boolean onKeyDpadUp() {
        // Presses within 200 ms of the last accepted up or down press are consumed and ignored.
        // For example, a press accepted at 1000 ms means one at 1150 ms is swallowed, while one at
        // 1250 ms is handled and resets the time.
        if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis()<200) {
            return true;
        }
        beginTime = Calendar.getInstance();
        Log.i(TAG,"up" + isSession);
        // Medical equipment handles up itself, and the key is always consumed.
        if("Hospital_Introduction_MedicalEquipment".equals(curType)) {
            Log.i(TAG,"currentFragment.onKeydpadUp");
            currentFragment.onKeydpadUp();
            return true;
        }
        // For non-doctor fragments, focus is put back on the list and the key is consumed here.
        if(isSession == false) {
            listview.setFocusable(true);
            listview.requestFocus();
            return true;
        }        if(isSession == true && VoDBaseFragment.currentmyfragment == 0) {
            {
                // For doctor lists while currentmyfragment is 0, the list stops taking focus. In
                // every doctor-list case false is returned, so this view does not consume the key.
                listview.setFocusable(false);
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDpadDown() {
        // Shares beginTime with up, so an up followed by a down within 200 ms drops the down.
        if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis()<200) {
            return true;
        }
        beginTime = Calendar.getInstance();
        Log.i(TAG,"down" + isSession);
        if("Hospital_Introduction_MedicalEquipment".equals(curType)) {
            Log.i(TAG,"currentFragment.onKeydpadDown");
            currentFragment.onKeydpadDown();
            return true;
        }

        // Same routing as up: non-doctor fragments send focus back to the list.
        if(isSession == false) {
            listview.setFocusable(true);
            listview.requestFocus();
            return true;
        }
        if(isSession == true && VoDBaseFragment.currentmyfragment == 0) {
            {
                listview.setFocusable(false);
            }
        }
        return false;
    }
    @Override
    public void remove() {
        // After the base removal, the adapter is detached from the ListView and the ListView
        // reference is cleared.
        super.remove();
        listview.setAdapter(null);
        listview = null;
    }
}
