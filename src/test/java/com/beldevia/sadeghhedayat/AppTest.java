/*
 * Robolectric tests that drive First and its screens as a user would: tapping menu rows, book rows
 * and page buttons, and pressing back. The helpers cut the network, start First, click a menu
 * child and idle the main looper so fragment transactions and stubbed ads run, and read which
 * resource the header image came from. Ads and PDFs come from stub classes, so ad headlines read
 * "Test ad n" and interstitials appear as an "Ads" log line.
 */
package com.beldevia.sadeghhedayat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    First first;RecyclerView menu;

    /**
     * Must run before start, because First checks the network in onCreate; set later, it reaches
     * only later network checks.
     */
    void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    void start() {
        first = Robolectric.buildActivity(First.class).setup().get();
        menu = first.findViewById(R.id.menu);
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    View open(int position) {
        menu.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return first.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
    }

    int top() {
        return shadowOf(((ImageView) first.findViewById(R.id.top)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuShowsSectionsWithAdRowsOnline() {
        start();
        // Four sections plus two ads: with rowsPerAd 2 the rows go section, section, ad, section,
        // section, ad, so child 2 is an ad and child 4 the last section.
        assertEquals(6, menu.getAdapter().getItemCount());
        assertEquals("دیگر آثار", text(menu.getChildAt(0), R.id.txtName));
        assertEquals("۸ کتاب", text(menu.getChildAt(0), R.id.txtEmail));
        assertEquals("Test ad 1", text(menu.getChildAt(2), R.id.ad_headline));
        assertEquals("کارت پستال ها", text(menu.getChildAt(4), R.id.txtName));
    }

    @Test
    public void menuHasNoAdRowsOffline() {
        offline();start();
        assertEquals(4, menu.getAdapter().getItemCount());
        assertEquals("عکس ها", text(menu.getChildAt(2), R.id.txtName));
    }

    @Test
    public void tapOpensSectionAndBackReturns() {
        start();
        open(1);
        assertEquals(1, First.frg);
        assertEquals(View.GONE, menu.getVisibility());
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, First.frg);
        assertEquals(View.VISIBLE, menu.getVisibility());
        first.onBackPressed();
        // With frg back at 0, a second back goes to the default handling, which finishes the
        // activity.
        assertTrue(first.isFinishing());
    }

    @Test
    public void othersListsBooksAndTapReadsOne() {
        start();
        ListView books = open(0).findViewById(R.id.topic);
        assertEquals("برای خواندن هر یک از کتابها روی نام آن کلیک کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.top_books, top());
        assertEquals(8, books.getAdapter().getCount());
        // getView with a null convertView builds the row directly, independent of what the
        // ListView has laid out.
        View row = books.getAdapter().getView(4, null, books);
        assertEquals("مازیار", text(row, R.id.name));
        assertEquals("۱۳۱۲", text(row, R.id.date));
        books.performItemClick(row, 4, 4);
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals("مازیار", intent.getStringExtra("bo"));

        Book book = Robolectric.buildActivity(Book.class, intent).setup().get();
        assertEquals("مازیار", book.bookname.getText().toString());
        // The stub viewer opens the real asset, so the count 3 comes from that file; three next
        // taps from page 1 stop at page 3 because the stub clamps jumpTo.
        assertEquals("صفحه ۱ از ۳", book.pagenum.getText().toString());
        book.next.performClick();book.next.performClick();book.next.performClick();
        assertEquals("صفحه ۳ از ۳", book.pagenum.getText().toString());
        book.back.performClick();
        assertEquals("صفحه ۲ از ۳", book.pagenum.getText().toString());
    }

    @Test
    public void fourthTapShowsInterstitialOnlyOnline() {
        for (boolean online : new boolean[]{true, false}) {
            start();
            ListView books = open(0).findViewById(R.id.topic);
            if (!online) offline();
            ShadowLog.clear();
            for (int i = 0; i < 4; i++) {
                books.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                // Only the fourth tap online may log one interstitial; idling after each tap lets
                // the stub's posted load finish.
                assertEquals(online && i == 3, ShadowLog.getLogsForTag("Ads").size() == 1);
            }
            // No idling between these taps, so the stub's posted loads stay queued; the test only
            // needs these clicks to finish without an exception.
            for (int i = 0; i < 8; i++) books.performItemClick(null, i, i); // while an ad is still loading
        }
    }

    @Test
    public void albumsShowTheirPagesAndTurn() {
        String[][] albums = {{"نقاشی ۱ از ۴", "نقاشی ۲ از ۴"}, {"عکس ۱ از ۵", "عکس ۲ از ۵"}, {"کارت ۱ از ۳", "کارت ۲ از ۳"}};
        int[] tops = {R.mipmap.top_paints, R.mipmap.top_pics, R.mipmap.top_postals};
        // Offline there are no ad rows, so children 1 to 3 are the three albums; online, child 2
        // would be an ad.
        offline();start();
        for (int i = 0; i < 3; i++) {
            View album = open(i + 1);
            assertEquals(tops[i], top());
            assertEquals(albums[i][0], text(album, R.id.page));
            album.findViewById(R.id.next).performClick();
            assertEquals(albums[i][1], text(album, R.id.page));
            album.findViewById(R.id.back).performClick();
            // Two back taps from page 2 still show page 1, so back must not go below the first
            // page.
            album.findViewById(R.id.back).performClick();
            assertEquals(albums[i][0], text(album, R.id.page));
            first.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void toPersianNumberTurnsEveryDigitAndLeavesText() {
        assertEquals("صفحه ۰۱۲۳۴۵۶۷۸۹ از x", FormatHelper.toPersianNumber("صفحه 0123456789 از x"));
    }

    @Test
    public void setmultiPutsAnAdAfterEveryRowsPerAdRowsWhileAdsRemain() {
        Employee e = new Employee("a", "b", "1");UnifiedNativeAd ad = new UnifiedNativeAd("ad");
        // '1' is a section row and '0' an ad: five rows and three ads give 1101101, an ad after
        // each full pair and none after the lone fifth row.
        assertEquals("1101101", rows(Arrays.asList(e, e, e, e, e), Arrays.asList(ad, ad, ad)));
        assertEquals("1101111", rows(Arrays.asList(e, e, e, e, e, e), Arrays.asList(ad)));
        assertEquals("111", rows(Arrays.asList(e, e, e), Collections.<UnifiedNativeAd>emptyList()));
    }

    String rows(List<Employee> employees, List<UnifiedNativeAd> ads) {
        // A null context is enough here because the test never creates views, only reads item
        // types.
        RecyclerAdapter adapter = new RecyclerAdapter(null);
        adapter.setmulti(employees, ads, 2);
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) types.append(adapter.getItemViewType(i));
        return types.toString();
    }
}
