/*
 * Shows the bundled asset pics.pdf as a horizontally swiped photo album, with a caption, a page
 * counter and next/back buttons. onCreateView binds the views, sets the IRANSansWeb font on both
 * labels and calls displayFromAsset, which starts the PDFView load and attaches the button
 * handlers. The fragment registers itself as listener, so the viewer reports back through
 * onPageChanged, loadComplete and onInitiallyRendered. pageNumber records the latest page and
 * serves as the start page for a load.
 */
package com.beldevia.sadeghhedayat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdView;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Pics extends Fragment implements OnPageChangeListener, OnLoadCompleteListener, OnRenderListener {
    PDFView pdfView;String pdfFileName;
    Integer pageNumber = 0;Integer cur;TextView bookname;TextView pagenum;ImageView next;ImageView back;
    /**
     * The static SAMPLE_FILE is shared across every Pics instance and is set again in onCreateView
     * before loading. TAG uses First's class name for log output.
     */
    public static String SAMPLE_FILE = "";String bo;String wr;String testid = "YOUR_TEST_DEVICE_ID";AdView adView;private static final String TAG = First.class.getSimpleName();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.gallery_activity, container, false);
        final ImageView top = getActivity().findViewById(R.id.tool).findViewById(R.id.top);

        top.setImageResource(R.mipmap.top_pics);
        First.frg=1;

        Typeface font;
        font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansWeb.ttf");

        bookname=view.findViewById(R.id.bookname);
        pagenum=view.findViewById(R.id.page);
        next=view.findViewById(R.id.next);
        back=view.findViewById(R.id.back);

        bookname.setTypeface(font);
        pagenum.setTypeface(font);

        pdfView=view.findViewById(R.id.pdfView);

        // displayFromAsset reads this static field instead of its parameter, so it has to be set
        // first.
        SAMPLE_FILE = "pics.pdf";

        displayFromAsset(SAMPLE_FILE);


        return view;
    }

    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        // Starts at pageNumber, 0 on first display. The second scrollHandle call, with a
        // DefaultScrollHandle, replaces the earlier null.
        pdfView.fromAsset(SAMPLE_FILE).defaultPage(pageNumber)
                .enableSwipe(true)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .onRender(this)
                .swipeHorizontal(true)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .load();

        // Fit to width is requested immediately and once more after the first render.
        pdfView.fitToWidth();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page from the viewer's own current page; back subtracts one the same
                // way.
                cur=pdfView.getCurrentPage();
                pdfView.jumpTo(cur + 1);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cur=pdfView.getCurrentPage();
                pdfView.jumpTo(cur - 1);
            }
        });
    }



    @Override
    public void onPageChanged(int page, int pageCount) {
        // The callback's page is zero-based and the label adds one. With 30 photos, the first page
        // reads "photo 1 of 30" before FormatHelper.toPersianNumber converts the text.
        pageNumber = page;

        bookname.setText("آلبوم عکس ها");
        pagenum.setText(FormatHelper.toPersianNumber("عکس "+(page + 1)+ " از " + pageCount));

        pagenum.setGravity(Gravity.LEFT);

        pdfView.clearFocus();

    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();

        // The bookmarks are only logged; they do not reach the screen.
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }


    /**
     * Recurses depth-first through the bookmarks, adding a dash per level. A root entry "Album" on
     * page 0 logs "- Album, p 0", and its children log with "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
        // Repeats the width fit once page sizes are known from the first render.
        pdfView.fitToWidth();
    }
}
