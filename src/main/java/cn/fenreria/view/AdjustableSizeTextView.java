/*
 * Shrinks the text size in 1-pixel steps on every setText until the string fits the content width
 * or minSize is reached. Each call starts again from the size captured on the first call.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <pre>
 *     desc   : 自动调整文字大小
 * </pre>
 */
public class AdjustableSizeTextView extends AppCompatTextView {

    /**
     * 0 means the original size is not yet captured. Once the first setText records it, later
     * texts can grow back to it.
     */
    float maxSize = 0;
	float minSize = 8;
	
	public AdjustableSizeTextView(Context context) {
		super(context);
	}

	public AdjustableSizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdjustableSizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		if(maxSize == 0){//获取文本框原始大小
			maxSize = getTextSize();
		}
		//计算修改文字大小
		float currentSize = maxSize;
		setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);
		//需要重新获取一次，取宽度需要处理内部间距
		int w = getWidth()-getPaddingLeft()-getPaddingRight();
		String str = text == null ? "" : text.toString();
		while(w > 0) {
			if(w < getPaint().measureText(str)){//比较宽度，超出范围
				if(currentSize > minSize) {
					currentSize -= 1;
					setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);//缩小字体
				} else {
					break;
				}
			} else {
				break;
			}
			
		}
		// Stepping by 1 can undershoot a non-integer bound, for example 8.5 to 7.5 with minSize 8,
		// so the size is clamped back up.
		if(currentSize < minSize)
			setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize);
		super.setText(text, type);
	}

}
