package com.dalrilor.gate2.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.activity.AboutActivity;
import com.dalrilor.gate2.activity.SettingsActivity;
import com.dalrilor.gate2.activity.SmsListActivity;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.main.ui.destroy.DestroyActivity;
import com.dalrilor.gate2.main.ui.gallery.GalleryFragment;
import com.dalrilor.gate2.main.ui.home.HomeFragment;
import com.dalrilor.gate2.main.ui.password.PasswordActivity;
import com.dalrilor.gate2.main.ui.recharge.BalanceBillActivity;
import com.dalrilor.gate2.main.ui.slideshow.SlideshowFragment;
import com.dalrilor.gate2.netApi.NetHelper;

import agreement.DialogClickListener;
import base.BaseActivity;
import data.fetch.FetchHolder;

/**
 * The main screen: HomeFragment in the page container and a start drawer with the user, the
 * balance (FetchHolder, POST /api/user/userBalance, asked again on every resume), the gallery and
 * slideshow pages and the entries to the screens nothing else opens. Log out asks first; its
 * confirm button is DialogClickListener case 5 (NavigationHelper.logout).
 */
public class MainActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public DrawerLayout drawerLayout;
    public FetchHolder fetchHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity has already sent a start without a logged-in user to the login screen.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            showPage(new HomeFragment());
        }
        SysUser user = NetHelper.getInstance().loadSysUser();
        ((TextView) findViewById(R.id.userName)).setText(user.getLoginName());
        TextView balanceText = findViewById(R.id.balance);
        fetchHolder = new ViewModelProvider(this).get(FetchHolder.class);
        fetchHolder.getBalance().observe(this, balance -> {
            if (balance != null && balance.getBalance() != null) {
                // stored in 1/1000 yuan, shown like the balance bills
                balanceText.setText("余额: " + balance.getBalance() / 1000.0 + "元");
            }
        });
        findViewById(R.id.navHome).setOnClickListener(v -> showPage(new HomeFragment()));
        findViewById(R.id.navGallery).setOnClickListener(v -> showPage(new GalleryFragment()));
        findViewById(R.id.navSlideshow).setOnClickListener(v -> showPage(new SlideshowFragment()));
        openOnClick(R.id.balanceBill, BalanceBillActivity.class);
        openOnClick(R.id.smsList, SmsListActivity.class);
        openOnClick(R.id.changePassword, PasswordActivity.class);
        openOnClick(R.id.destroyAccount, DestroyActivity.class);
        openOnClick(R.id.settings, SettingsActivity.class);
        openOnClick(R.id.about, AboutActivity.class);
        findViewById(R.id.logout).setOnClickListener(v -> new AlertDialog.Builder(getContext(), R.style.BDAlertDialog)
                .setTitle("提示")
                .setMessage("确定退出登录吗？")
                .setPositiveButton("确定", new DialogClickListener(this, 5))
                .setNegativeButton("取消", null)
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fetchHolder != null) {
            fetchHolder.loadBalance();
        }
    }

    /** Shows a page in the container and closes the drawer. */
    public void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** A drawer entry that opens a screen. */
    private void openOnClick(int entryId, Class<?> screen) {
        findViewById(entryId).setOnClickListener(v -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(getContext(), screen));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
