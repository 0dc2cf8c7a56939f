/*
 * Turns the query panel's form into a waybill search. onResult writes a picked date into the start
 * or end field. submitQuery reads the selected tab's input and both dates and stops with a toast
 * at the first failed check. When every check passes, it resets the activity's list and the view
 * model's paging, stores the criteria as the query waybill and launches the request.
 */
package app.waybill.query;

import android.util.Log;
import android.widget.TextView;

import base.BaseActivity;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.QueryCriteria;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;
import com.dalrilor.gate2.utils.ResultCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.detect.CoroutineLaunchKt;
import json.GsonProvider;
import kotlin.collections.EmptyList;
import requests.RequestBlock;

public final class QueryFormCallback implements ResultCallback {
 public final QueryPanel host;
    public QueryFormCallback(QueryPanel host) {
        this.host = host;
    }


    @Override
    public void onResult(String result) {
         TextView editText;
        if (this.host.selectingStart) {
            editText = this.host.binding.startDateText;
        } else {
            editText = this.host.binding.endDateText;
        }
        // The picker's text is written unchanged, so selectingStart must already point at the
        // right field when the result arrives.
        editText.setText(result);
    }

    public void submitQuery() {
        QueryCriteria gsonFactory = new QueryCriteria();
        // The time suffixes stretch the range from the first second of the start day to the last
        // second of the end day.
        gsonFactory.setBeginCreateTime(this.host.binding.startDateText.getText().toString() + " 00:00:00");
        gsonFactory.setEndCreateTime(this.host.binding.endDateText.getText().toString() + " 23:59:59");
        gsonFactory.setWaybillStatus(this.host.waybillStatus);
        String obj;
        if (this.host.binding.tabLayout.getSelectedTabPosition() == 0) {
            obj = this.host.binding.phoneInput.getText().toString();
            // matches() needs the whole string to match, so only exactly 4, 7 or 11 digits pass:
            // "1234" passes, "12345" fails.
            if (obj.matches("^\\d{4}|\\d{7}|\\d{11}$")) {
                gsonFactory.setReceiptPhone(obj);
            } else {
                BaseActivity.showToast("请输入完整手机号、前7位或后4位");
                return;
            }
        } else if (this.host.binding.tabLayout.getSelectedTabPosition() == 1) {
            obj = this.host.binding.billcodeInput.getText().toString();
            // Any text of four or more characters passes, with no digit check.
            if (obj.length() < 4) {
                BaseActivity.showToast("请输入完整运单号或后4位");
                return;
            }
            gsonFactory.setBillcode(obj);
        } else if (this.host.binding.tabLayout.getSelectedTabPosition() == 2) {
            String text = this.host.binding.boxNoInput.getText().toString();
            if (text.trim().isEmpty()) {
                BaseActivity.showToast("请输入完整取货码");
                return;
            }
            gsonFactory.setBoxNo(text);
        }
        // If either date text fails to parse, the exception is swallowed and the query goes on
        // without the order and span checks.
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(this.host.binding.startDateText.getText().toString());
            Date parse2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(this.host.binding.endDateText.getText().toString());
            if (parse.after(parse2)) {
                BaseActivity.showToast("开始时间不能大于结束时间");
                return;
            } else if ((parse2.getTime() - parse.getTime()) / 86400000 > 31) {
                BaseActivity.showToast("时间跨度不能超过一个月");
                return;
            }
        } catch (Exception e) {
        }
        Log.i("txt", gsonFactory.toString());
        WaybillQueryActivity activity = this.host.navigator.activity;
        // Old rows and the trailing load state are cleared so the new page 1 results start from an
        // empty list.
        activity.waybillAdapter.submitList(null);
        activity.helper.setTrailingLoadState(com.chad.library.adapter4.loadState.LoadState.None.INSTANCE);
        WaybillQueryViewModel viewModel = activity.getViewModel();
        // The criteria are converted through JSON into the waybill used as the query object.
        String criteriaJson = GsonProvider.getGson().toJson(gsonFactory);
        GateWaybill waybill = viewModel.po = (GateWaybill) GsonProvider.getGson().fromJson(criteriaJson, GateWaybill.class);
        viewModel.page = 1;
        // setValue updates at once and so must run on the main thread.
        viewModel.loading.setValue(Boolean.TRUE);
        CoroutineLaunchKt.launch(viewModel, new RequestBlock(viewModel, 5, waybill));
    }
}
