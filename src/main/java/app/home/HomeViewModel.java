/*
 * Holds the home screen's state as LiveData and sets all of it up in the constructor: a Retrofit
 * GateApi service, empty statistics, an unuploaded-record count that starts at 0, the logged-in
 * user, and the record DAO taken from the app database. The fixed menu of seven entries is built
 * once and posted to menuItems. UnuploadedRecordCounter reads sysUser and recordDao from here and
 * writes its result back into unuploadedCount.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.AppStatistics;
import com.dalrilor.gate2.bean.HomeMenu;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.main.ui.face.BlacklistActivity;
import com.dalrilor.gate2.main.ui.face.FaceMonitorMessageActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;
import com.dalrilor.gate2.main.ui.inventory.InventoryActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargeActivity;
import com.dalrilor.gate2.main.ui.record.QueryRecordActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;
import com.dalrilor.gate2.netApi.NetHelper;

import app.dao.AppDatabase2;

import app.scan4.BaseViewModel;

import app.detect.ServiceAdapter;


import util.BundleUtils;

import java.util.ArrayList;
import java.util.List;

public final class HomeViewModel extends BaseViewModel {
    public final GateApi apiService;
    public final MutableLiveData<List<HomeMenu>> menuItems;
    /**
     * The constructor does not set this field, so it starts at 0.
     */
    public long lastRefreshTime;
    public final MutableLiveData<AppStatistics> statisticsData;
    public final MutableLiveData<Integer> unuploadedCount;
    public final SysUser sysUser;
    public final AppDatabase2 recordDao;

    public HomeViewModel() {
        this.apiService = (GateApi) ApiFactory.getRetrofit().create(GateApi.class);
        MutableLiveData<AppStatistics> mutableLiveData = new MutableLiveData<>();
        this.statisticsData = mutableLiveData;
        // Seeded with 0 rather than left empty, so an observer gets a count as soon as it
        // attaches.
        this.unuploadedCount = new MutableLiveData<>(0);
        // Loaded once into a final field. Its login name limits the unuploaded count to this
        // user's records.
        this.sysUser = NetHelper.getInstance().loadSysUser();
        ServiceAdapter serviceAdapter = ServiceAdapter.instance;
        MyApplication myApplication = MyApplication.instance;
        BundleUtils.checkExpressionNotNull(myApplication, "getMyApplication(...)");
        recordDao = serviceAdapter.getDatabase(myApplication).recordDao();
        MutableLiveData<List<HomeMenu>> mutableLiveData2 = new MutableLiveData<>();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HomeMenu(0, "包裹查询", R.drawable.menu_baseline_search_24, 0, WaybillQueryActivity.class));
        arrayList.add(new HomeMenu(1, "登记查询", R.drawable.menu_baseline_assignment_ind_24, 0, QueryRecordActivity.class));
        arrayList.add(new HomeMenu(2, "人脸登记组", R.drawable.menu_baseline_assignment_ind_24, 0, FaceQueryGroupActivity.class));
        arrayList.add(new HomeMenu(3, "货架盘库", R.drawable.menu_baseline_vertical_split_24, 0, InventoryActivity.class));
        arrayList.add(new HomeMenu(4, "监控人群", R.drawable.menu_baseline_group_24, 0, BlacklistActivity.class));
        arrayList.add(new HomeMenu(5, "人群消息", R.drawable.baseline_admin_panel_settings_24, 0, FaceMonitorMessageActivity.class));
        arrayList.add(new HomeMenu(6, "充值", R.drawable.menu_icon_recharge, 0, RechargeActivity.class));
        // postValue hands the list to the main thread to apply later, so getValue on menuItems can
        // still return null right after construction.
        mutableLiveData2.postValue(arrayList);
        menuItems = mutableLiveData2;
    }
}
