/*
 * Main screen: a RecyclerView menu of four sections, with native ads mixed in once loaded, above a
 * frame that shows one section fragment at a time. onCreate asks for two ads only when a network
 * is active and otherwise gives the adapter the bare list. open hides the menu and puts the tapped
 * section in the frame, and onBackPressed reverses that while the static frg is 1. The static
 * context and typeface set in onCreate are read by isOnline and other screens, so onCreate must
 * run first.
 */
package com.beldevia.sadeghhedayat;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class First extends FragmentActivity {
    public static int frg = 0;public static Typeface face;private static Context app;
    RecyclerView menu;RecyclerAdapter adapter;AdLoader adLoader;Integer rowsPerAd = 2;String nativeid = "YOUR_AD_UNIT_ID";
    List<Employee> employeeList = new ArrayList<>();List<UnifiedNativeAd> ads = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);
        // frg is static and would keep a value left by an earlier instance, so it is reset here.
        app = getApplicationContext();frg = 0;
        face = Typeface.createFromAsset(getAssets(), "fonts/IRANSansWeb.ttf");

        // Entry order must match the sections array in open, which picks a fragment by this list's
        // index.
        employeeList.add(new Employee("دیگر آثار", "8 کتاب", String.valueOf(R.mipmap.top_books)));
        employeeList.add(new Employee("نقاشی ها", "آلبوم 1", String.valueOf(R.mipmap.top_paints)));
        employeeList.add(new Employee("عکس ها", "آلبوم 2", String.valueOf(R.mipmap.top_pics)));
        employeeList.add(new Employee("کارت پستال ها", "آلبوم 3", String.valueOf(R.mipmap.top_postals)));

        menu = findViewById(R.id.menu);
        menu.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(this);
        menu.setAdapter(adapter);

        if (isOnline()) {
            adLoader = new AdLoader.Builder(this, nativeid).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    ads.add(ad);
                    // Ads are collected one by one; the adapter is rebuilt only when isLoading is
                    // false, normally after the last of the two.
                    if (!adLoader.isLoading()) {
                        adapter.setmulti(employeeList, ads, rowsPerAd);
                    }
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    adapter.setData(employeeList);
                }
            }).build();
            adLoader.loadAds(new AdRequest.Builder().build(), 2);
        } else {
            adapter.setData(employeeList);
        }
    }

    // opens the section of the tapped menu row
    public void open(String name) {
        // Fresh fragments are built on each call; a name with no match changes nothing.
        Fragment[] sections = {new Others(), new Paints(), new Pics(), new Postals()};
        for (int i = 0; i < employeeList.size(); i++) {
            if (employeeList.get(i).getName().equals(name)) {
                menu.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame, sections[i]).commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (frg == 1) {
            // Removes whichever section open placed in the frame and resets the header to the
            // books image.
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.frame)).commit();
            ((ImageView) findViewById(R.id.top)).setImageResource(R.mipmap.top_books);
            menu.setVisibility(View.VISIBLE);
            frg = 0;
        } else {
            super.onBackPressed();
        }
    }

    public static boolean isOnline() {
        NetworkInfo netInfo = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
}
