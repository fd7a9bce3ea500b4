/*
 * Shows one PDF from the app's assets, turned page by page with swipes or the next and back
 * images. The extra "bo" is both the title shown and the file name, and "where" is its asset
 * folder, so the path is where/bo.pdf. Each page change, including the first one after load, comes
 * back through onPageChanged, which writes the position in Persian digits.
 */
package com.beldevia.sadeghhedayat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

public class Book extends Activity implements OnPageChangeListener {
    PDFView pdfView;String bo;String wr;TextView bookname;TextView pagenum;ImageView next;ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);

        Bundle extras = getIntent().getExtras();
        // getExtras() gives null when the intent carries no extras, so starting this screen
        // without them throws here.
        bo = extras.getString("bo");wr = extras.getString("where");

        bookname=findViewById(R.id.bookname);
        pagenum=findViewById(R.id.page);
        next=findViewById(R.id.next);
        back=findViewById(R.id.back);
        bookname.setTypeface(First.face);
        pagenum.setTypeface(First.face);
        bookname.setText(bo);

        pdfView=findViewById(R.id.pdfView);
        pdfView.fromAsset(wr + "/" + bo + ".pdf").defaultPage(0).swipeHorizontal(true).onPageChange(this).load();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfView.jumpTo(pdfView.getCurrentPage() + 1);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfView.jumpTo(pdfView.getCurrentPage() - 1);
            }
        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based, so the first page of a three-page file shows as "صفحه ۱ از ۳".
        pagenum.setText(FormatHelper.toPersianNumber("صفحه "+(page + 1)+ " از " + pageCount));
    }
}
