/*
 * Shows cook entries as cards, each with a name and a picture, and opens a detail screen when a
 * card is tapped. Each holder inflates the item layout through its base class, and bind fills it
 * from one entry. All holders share the adapter's single image loader and its activity.
 */
package com.dalvevia.bk.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevia.bk.R;
import com.dalvevia.bk.model.entity.CookEntity.CookDetail;
import com.dalvevia.bk.ui.activity.CookDetailActivity;
import com.dalvevia.bk.util.ImageLoader;

public class CookListAdapter extends BaseListAdapter<CookDetail>{
    private Activity activity;
    private ImageLoader imageLoader;
    public CookListAdapter(Activity activity) {
        this.activity=activity;
        imageLoader=new ImageLoader();
    }
    @Override
    public BaseViewHolder<CookDetail> onCreateViewHolder(ViewGroup parent) {
        return new CardHolder(parent.getContext(),parent);
    }
    class CardHolder extends BaseViewHolder<CookDetail>{
        @BindView(R.id.img_cook)
        ImageView imgvCook;
        @BindView(R.id.text_name)
        TextView textName;
        public CardHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_cook_list);
        }

        @Override
        public void bind(final CookDetail detail) {
            textName.setText(detail.getName());
            // A non-empty image field wins; otherwise a picture link is taken from the method
            // text, with the loading picture as the fallback.
            if(detail.getRecipe()!=null&&detail.getRecipe().getImg()!=null&&!TextUtils.isEmpty(detail.getRecipe().getImg()))
            {
                imageLoader.target(imgvCook).load(detail.getRecipe().getImg());
            }
            else if(detail.getRecipe()!=null){
             String desc= detail.getRecipe().getMethod();
             if(desc!=null&&!TextUtils.isEmpty(desc)){
                 // take the last jpg link found in the method text as the picture
                 int n=desc.lastIndexOf("http://");
                 int m=desc.lastIndexOf(".jpg");
                 if(n>-1&&m>n){
                     desc=desc.substring(n,m+4);
                     imageLoader.target(imgvCook).load(desc);
                 }else{
                     imgvCook.setImageResource(R.mipmap.pic_loading);
                 }
             }
             else{
                 imgvCook.setImageResource(R.mipmap.pic_loading);
             }
           } else {
               imgvCook.setImageResource(R.mipmap.pic_loading);
           }
            // The listener is set on every bind, so a recycled card opens the entry it was last
            // bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CookDetailActivity.start(activity,imgvCook,detail,true);
                }
            });
        }
    }
}
