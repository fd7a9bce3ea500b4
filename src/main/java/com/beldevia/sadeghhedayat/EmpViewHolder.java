/*
 * Holds one section row of the menu RecyclerView, with name, subtitle and image views. A tap casts
 * the row's context to First and opens the section whose name equals the row's shown text.
 */
package com.beldevia.sadeghhedayat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class EmpViewHolder extends RecyclerView.ViewHolder {
    TextView txtName;TextView txtEmail;ImageView imgEmp;

    public EmpViewHolder(View itemView) {
        super(itemView);
        txtName = itemView.findViewById(R.id.txtName);
        txtEmail = itemView.findViewById(R.id.txtEmail);
        imgEmp = itemView.findViewById(R.id.imgEmp);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((First) view.getContext()).open(txtName.getText().toString());
            }
        });
    }
}
