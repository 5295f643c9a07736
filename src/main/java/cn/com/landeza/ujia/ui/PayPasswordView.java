/*
 * Builds a six-digit PIN pad in code: a title, a row of six boxes that show one dot per entered
 * digit, and a 4x3 keypad of digits plus cancel and delete keys. Every key shares one click
 * handler, onClick, which reads the key's own label, edits the password buffer, repaints all boxes
 * and calls the listener. The listener gets the digits once the sixth one is typed, or the fixed
 * string "android" when cancel is pressed. The buffer is not cleared after either.
 */
package cn.com.landeza.ujia.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.util.DimenUtil;

/**
 * 六位支付密码输入面板（放在BottomSheetDialog里）：六个密码框加数字键盘。
 * 输满六位回调passwordFull(密码)，点“取消”回调passwordFull("android")表示关闭面板
 */
public class PayPasswordView extends LinearLayout implements View.OnClickListener {
    private static final int LENGTH = 6;
    private static final String KEY_CANCEL = "取消", KEY_DELETE = "删除";
    private final TextView tvTitle;
    /**
     * The boxes only show dots; the digits themselves live in password.
     */
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private PasswordFullListener listener;

    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    public PayPasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int dp10 = DimenUtil.dipTopx(context, 10);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setPadding(dp10, dp10, dp10, dp10);
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setPadding(dp10 * 2, dp10, dp10 * 2, dp10 * 2);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundResource(R.drawable.ui_pin_box);
            // Zero width with weight 1 splits the row evenly among the six boxes.
            boxRow.addView(boxes[i], new LayoutParams(0, DimenUtil.dipTopx(context, 45), 1));
        }
        addView(boxRow);

        // Twelve labels fill four rows of three. onClick identifies keys by their text, so these
        // labels also act as key codes.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", KEY_CANCEL, "0", KEY_DELETE};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at every third key, so row is already set when i is 0 and the first
            // key is added.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            TextView key = new TextView(context);
            key.setText(keys[i]);
            key.setGravity(Gravity.CENTER);
            // Single-character digit labels get larger text than the two-character cancel and
            // delete labels.
            key.setTextSize(keys[i].length() == 1 ? 22 : 16);
            key.setTextColor(Color.parseColor("#333333"));
            key.setBackgroundResource(R.drawable.ui_pin_key);
            key.setOnClickListener(this);
            row.addView(key, new LayoutParams(0, DimenUtil.dipTopx(context, 54), 1));
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        String key = ((TextView) v).getText().toString();
        if (KEY_CANCEL.equals(key)) {
            if (listener != null)
                listener.passwordFull("android");
            return;
        }
        boolean full = false;
        if (KEY_DELETE.equals(key)) {
            if (password.length() > 0)
                password.deleteCharAt(password.length() - 1);
        } else if (password.length() < LENGTH) {
            password.append(key);
            full = password.length() == LENGTH;
        }
        // All boxes repaint from the buffer length. For example, three digits put dots in the
        // first three boxes and clear the rest.
        for (int i = 0; i < LENGTH; i++)
            boxes[i].setText(i < password.length() ? "●" : "");
        if (full && listener != null)
            listener.passwordFull(password.toString());
    }
}
