/*
 * Lists the books defined in the XML resource R.xml.others, with their publication dates, in a
 * ListView, and opens the Book activity for the tapped title. onCreateView parses the XML into two
 * parallel arrays, passes them to CustomAdapter and sets up the click listener. The listener
 * counts taps in clicks. On every fourth tap while online it calls showfad, which loads a fresh
 * interstitial and shows it from its onAdLoaded callback through displayInterstitial. The
 * interstitial field is shared by these methods and is replaced on each request and again when an
 * ad closes.
 */
package com.beldevia.sadeghhedayat;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Others extends Fragment {
    ListView lv;
    /**
     * Parallel arrays filled by onCreateView: index i holds one book's title in BooksList and its
     * date text in PubDate. The tapped position indexes BooksList directly.
     */
    String[] BooksList;String[] PubDate;
    Context context;String testid = "YOUR_TEST_DEVICE_ID";
    InterstitialAd interstitial;
    String aftersome="YOUR_AD_UNIT_ID";
    /**
     * clicks counts list taps between ad attempts. bookname and bookdate only hold the most
     * recently parsed values during parsing. bookIcon is the one icon resource handed to
     * CustomAdapter.
     */
    Integer clicks =0;String bookname;String bookdate;int bookIcon =R.mipmap.book;private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.first_fragment, container, false);
        Toast.makeText(getContext(),"برای خواندن هر یک از کتابها روی نام آن کلیک کنید",Toast.LENGTH_SHORT).show();
        interstitial = new InterstitialAd(getActivity());

        // The header image is in the host activity's toolbar, not in this fragment's layout, so
        // the fragment must be attached to an activity whose R.id.tool view contains R.id.top.
        final ImageView top = getActivity().findViewById(R.id.tool).findViewById(R.id.top);

        top.setImageResource(R.mipmap.top_books);
        First.frg=1;

        // Both arrays are sized for eight entries; slots the parser does not reach stay null.
        BooksList = new String[8];PubDate = new String[8];

        XmlResourceParser _xml = getResources().getXml(R.xml.others);

        try {
            int event = _xml.getEventType();
            int i=0;
            while (event != XmlPullParser.END_DOCUMENT) {
                // For each <book> start tag, attribute 0 is taken as the title whatever its name.
                // next() must then land on a child start tag, so that nextText() can return that
                // child's text as the date.
                if ((event == XmlPullParser.START_TAG) && (_xml.getName().equals("book"))) {
                    bookname = _xml.getAttributeValue(0);
                    _xml.next();bookdate=_xml.nextText();
                    BooksList[i]= bookname; PubDate[i]= bookdate;
                    i++;
                }
                event = _xml.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("XmlPullParserException", e.toString());
        }
        _xml.close();

        context=getContext();

        lv=rootView.findViewById(R.id.topic);
        lv.setAdapter(new CustomAdapter((First) getActivity(),BooksList,bookIcon,PubDate));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lv.getItemAtPosition(position);
                // Taps 1 to 3 only count. The fourth makes clicks 4, which passes the check, and
                // the counter returns to 0 whether or not an ad was requested, so the cycle also
                // restarts offline. The book still opens on that same tap.
                clicks++;
                // show an interstitial every fourth click while online
                if(clicks>3){
                    if (First.isOnline()) {
                        showfad();
                        clicks = 0;
                    } else {
                        clicks = 0;
                    }}

                // Book receives the tapped title under "bo" and the source tag "others" under
                // "where".
                Intent intent = new Intent(getActivity(), Book.class);
                Bundle extras = new Bundle();
                extras.putString("bo", BooksList[position]);
                extras.putString("where","others");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * Shows the ad only once it has finished loading; otherwise it does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Builds a new InterstitialAd on every call, requests an ad and relies on onAdLoaded to
     * display it, so the ad appears only after the load completes. A failed load is ignored.
     */
    public void showfad() {

        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(aftersome);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
                // Replaces the closed ad with a new instance that has no ad unit set; showfad
                // configures its own instance on the next attempt.
                interstitial = new InterstitialAd(getActivity());

            }
        });

    }
}
