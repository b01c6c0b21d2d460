/*
 * Inflates a search layout into the toolbar and wires its controls: tapping the edit text reports
 * a search click, the search button and the keyboard's search action report the typed text, and
 * the clear icon empties the field. Every text change toggles the clear icon and is forwarded to
 * an optional listener. Constructors given an AttributeSet also style the field and margins from
 * XML, which must follow initView because it styles the views looked up there. Callers register
 * listeners through setters and read or replace the text through getSearchText and setSearchText.
 */
package com.wb.em.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.wb.em.R;
import com.wb.em.util.DisplayUtil;
import com.wb.em.util.KeybordUtil;

/**
 * Toolbar with a search input, a clear button and a search action.
 */

public class SearchToolbar extends Toolbar implements TextWatcher {
    private EditText etToolbarSearch;
    private TextView tvSearch;
    private LinearLayout llRoot, llSearch;
    private ImageView ivClear;

    /**
     * Skips initAttrs, so a toolbar built in code gets no fallback hint, text styling or margins
     * from this class.
     */
    public SearchToolbar(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }


    public SearchToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        initAttrs(context, attrs);
    }

    public SearchToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        // Inflated with no parent, so the layout root's own layout params are dropped and replaced
        // by those passed to addView: full width, content height, centered horizontally.
        View rootView = LayoutInflater.from(context).inflate(R.layout.toolbar_search, null);
        etToolbarSearch = rootView.findViewById(R.id.et_toolbar_search);
        llRoot = rootView.findViewById(R.id.ll_search_toolbar);
        llSearch = rootView.findViewById(R.id.ll_search);
        tvSearch = rootView.findViewById(R.id.tv_search);
        ivClear = rootView.findViewById(R.id.iv_clear);
        addView(rootView, new Toolbar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        // A tap reports the whole inflated layout, not the edit text, as the clicked view.
        etToolbarSearch.setOnClickListener(v -> {
            if (onSearchClickListener != null) {
                onSearchClickListener.onSearchClick(rootView);
            }
        });
        etToolbarSearch.addTextChangedListener(this);

        // Unlike the keyboard action below, this path does not skip empty text, and it closes the
        // keyboard only when a listener is set.
        tvSearch.setOnClickListener(v -> {
            if (onSearchListener != null) {
                KeybordUtil.closeKeybord(v, context);
                onSearchListener.onSearch(v, etToolbarSearch.getText().toString());
            }
        });
        // Emptying the field fires afterTextChanged, which hides this icon again and notifies the
        // text listener.
        ivClear.setOnClickListener(v -> {
            etToolbarSearch.setText("");
        });
        // Returning true consumes the search key even for empty input, so the keyboard closes but
        // no search is reported; other actions return false and keep their default handling.
        etToolbarSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeybordUtil.closeKeybord(etToolbarSearch, context);
                String content = etToolbarSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    return true;
                }
                if (onSearchListener != null) {
                    onSearchListener.onSearch(etToolbarSearch, content);
                }
                return true;
            }
            return false;
        });


    }

    /**
     * Reads attributes only when an AttributeSet is given; each padding and margin defaults to 0
     * px when absent.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchToolbar);
            CharSequence textHint = typedArray.getText(R.styleable.SearchToolbar_searchToolbarTextHint);
            int textColor = typedArray.getColor(R.styleable.SearchToolbar_searchToolbarTextColor,
                    context.getResources().getColor(R.color.color_333333));
            // Read as pixels with a default of 15sp converted to pixels, then turned back into sp
            // below because setTextSize(float) takes sp, so the default ends near 15sp, subject to
            // DisplayUtil's rounding.
            float textSize = typedArray.getDimension(R.styleable.SearchToolbar_searchToolbarTextSize,
                    DisplayUtil.sp2px(context, 15));

            int paddingTop = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarTextPaddingTop, 0);
            int paddingBottom = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarTextPaddingBottom, 0);
            int paddingLeft = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarTextPaddingLeft, 0);
            int paddingRight = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarTextPaddingRight, 0);

            int toolbarMarginTop = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarMarginTop, 0);
            int toolbarMarginBottom = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarMarginBottom, 0);
            int toolbarMarginLeft = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarMarginLeft, 0);
            int toolbarMarginRight = typedArray.getDimensionPixelSize(R.styleable.SearchToolbar_searchToolbarMarginRight, 0);

            if (etToolbarSearch != null) {
                if (TextUtils.isEmpty(textHint)) {
                    textHint = "请输入搜索关键词";
                }
                etToolbarSearch.setHint(textHint);
                etToolbarSearch.setTextColor(textColor);
                etToolbarSearch.setTextSize(DisplayUtil.px2sp(context, textSize));
                // no left margin when a navigation icon is shown
                if (getNavigationIcon() != null) {
                    // Only an icon already set when the constructor runs, such as one given in
                    // XML, counts; an icon set later keeps the margin.
                    toolbarMarginLeft = 0;
                }
                etToolbarSearch.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            if (llRoot != null) {
                // The cast needs llRoot's params to be Toolbar.LayoutParams, which the unqualified
                // name means inside this subclass; they are changed in place before the first
                // layout pass.
                LayoutParams layoutParams = (LayoutParams) llRoot.getLayoutParams();
                layoutParams.setMargins(toolbarMarginLeft, toolbarMarginTop, toolbarMarginRight, toolbarMarginBottom);
            }

            // Recycled only after every value has been read, since a TypedArray must not be used
            // afterwards.
            typedArray.recycle();

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads the field rather than s, which holds the same text; any change, including setText from
     * code, reaches this method.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // GONE frees the icon's space; before the first change nothing here sets its visibility.
        if (TextUtils.isEmpty(etToolbarSearch.getText().toString())) {
            ivClear.setVisibility(GONE);
        } else {
            ivClear.setVisibility(VISIBLE);
        }
        if (onAfterTextChangedListener != null) {
            onAfterTextChangedListener.afterTextChanged(s);
        }
    }

    /**
     * Receives the view that triggered the search (the search button or the edit text) and the
     * field's text at that moment.
     */
    public interface OnSearchListener {
        void onSearch(View view, String searchText);
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }

    public interface OnCityClickListener {
        void onCityClick(View view);
    }

    public interface OnSearchImageClickListener {
        void onSearchImageClick(View view, String uri);
    }

    private OnSearchListener onSearchListener;
    private OnSearchClickListener onSearchClickListener;
    private OnCityClickListener onCityClickListener;
    private OnSearchImageClickListener onSearchImageClickListener;

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void setOnSearchImageClickListener(OnSearchImageClickListener onSearchImageClickListener) {
        this.onSearchImageClickListener = onSearchImageClickListener;
    }

    public interface OnAfterTextChangedListener {
        void afterTextChanged(Editable editable);
    }

    private OnAfterTextChangedListener onAfterTextChangedListener;

    /**
     * Holds only the last value passed to setSearchEditEnabled; false until then and never read
     * back from the view.
     */
    private boolean searchEditEnabled;
    private Context context;


    public boolean isSearchEditEnabled() {
        return searchEditEnabled;
    }

    /**
     * Falls back to an empty string when the edit text was not found in the layout.
     */
    public String getSearchText() {
        if (etToolbarSearch == null) {
            return "";
        }
        return etToolbarSearch.getText().toString();
    }

    public void setSearchText(String searchText) {
        if (etToolbarSearch != null) {
            etToolbarSearch.setText(searchText);
            // Moves the cursor to the end, e.g. "abc" puts it at 3; null or empty text skips this.
            if (!TextUtils.isEmpty(searchText)) {
                etToolbarSearch.setSelection(searchText.length());
            }
        }

    }

    /**
     * The flag drives only setFocusable; removing the key listener, hiding the search button and
     * moving focus to llSearch run for either value, so after any call typing is off and focus
     * leaves the field.
     */
    public void setSearchEditEnabled(boolean searchEditEnabled) {
        this.searchEditEnabled = searchEditEnabled;
        if (etToolbarSearch != null) {
            etToolbarSearch.setFocusable(searchEditEnabled);
            etToolbarSearch.setKeyListener(null);
            tvSearch.setVisibility(View.GONE);
            llSearch.setFocusable(true);
            llSearch.setFocusableInTouchMode(true);
            llSearch.requestFocus();
        }
    }

    public void setSearchTextHint(String searchTextHint) {
        if (etToolbarSearch != null) {
            etToolbarSearch.setHint(searchTextHint);
        }
    }

    public void setOnAfterTextChangedListener(OnAfterTextChangedListener onAfterTextChangedListener) {
        this.onAfterTextChangedListener = onAfterTextChangedListener;
    }
}
