package com.gartezo.communityProperty.ui.activity;

import android.graphics.BitmapFactory;

/**
 * Posted to the UI thread after the QR file is written. It loads the image from that file, then
 * shows its path.
 */
class MineShareActivity$1$1 implements Runnable {
    final MineShareActivity$1 outer;
    
    MineShareActivity$1$1(final MineShareActivity$1 outer) {
        super();
        this.outer = outer;
    }
    
    @Override
    public void run() {
        outer.this$0.ivErweima.setImageBitmap(BitmapFactory.decodeFile(outer.val$file.getPath()));
        outer.this$0.showButtomToast("邀请码自动保存" + outer.val$file.getPath());
    }
}
