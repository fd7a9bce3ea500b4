/*
 * Feeds a RecyclerView from one list that mixes Employee rows and native ads, choosing each row's
 * layout by the runtime type of its entry. setData, setAds and setmulti all append to the shared
 * data list and then notify the view. getItemViewType maps an ad object to TYPE_AD and anything
 * else to TYPE_NORMAL. onCreateViewHolder and onBindViewHolder both rely on that type to pick the
 * layout and the cast.
 */
package com.beldevia.sadeghhedayat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context context;
    private static final int TYPE_AD = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * Holds Employee and UnifiedNativeAd objects in display order; any non-ad entry is bound as an
     * Employee.
     */
    private ArrayList<Object> data= new ArrayList<>();

    public RecyclerAdapter(Context con){
        context=con;
    }

    /**
     * Appends rather than replaces, so a second call shows the same employees again after the
     * first set.
     */
    public void setData(List<Employee> employeeList){
        data.addAll(employeeList);
        notifyDataSetChanged();
    }

    public void setAds(List<UnifiedNativeAd> ads) {
        data.addAll(ads);
        notifyDataSetChanged();
    }

    // inserts one ad after every rowsPerAd employees while ads remain
    public void setmulti(List<Employee> employeeList, List<UnifiedNativeAd> ads,Integer rowsPerAd){
        // rowsPerAd must be positive, since zero makes the modulus throw. Example with rowsPerAd
        // 3, seven employees and one ad: E1 E2 E3 ad E4 E5 E6 E7, because no ad is left after E6.
        // Items are appended after any data already present.
        int i = 0;
        int j = 0;
        while (i < employeeList.size()) {
            data.add(employeeList.get(i));
            i = i + 1;
            if ((i % rowsPerAd  == 0)&&(j<ads.size())) {
                data.add(ads.get(j));
                j = j + 1;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_AD) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.ad_template_small, parent, false);
            return new AdTemplateViewHolder(itemView);}
        else{
            View v1 = LayoutInflater.from(context).inflate(R.layout.card_view_emp, parent, false);
            return new EmpViewHolder(v1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Uses the same type test as getItemViewType, so each cast matches the holder that
        // onCreateViewHolder built for this position.
        if(getItemViewType(position) == TYPE_AD){
            AdTemplateViewHolder adviewholder = (AdTemplateViewHolder) holder;
            UnifiedNativeAd ad = (UnifiedNativeAd) data.get(position);
            adviewholder.setUnifiedNativeAd(ad);
        }
        else {
            Employee e =(Employee)  data.get(position);
            EmpViewHolder evh = (EmpViewHolder) holder;
            evh.txtName.setText(e.getName());
            evh.txtName.setTypeface(First.face);
            evh.txtEmail.setText(e.getEmail());
            evh.txtEmail.setText(FormatHelper.toPersianNumber(e.getEmail()));
            // The value from getImgUrl is used as a drawable resource id, not loaded as a URL.
            evh.imgEmp.setImageResource(Integer.valueOf(e.getImgUrl()));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        if (item instanceof UnifiedNativeAd) {
            return TYPE_AD;
        }
        return TYPE_NORMAL;
    }
}
