/*
 * Screen with no code beyond what BaseActivity provides.
 */
package com.ralnoren.khbnew.ui.login;

import com.ralnoren.khbnew.base.BaseActivity;

public class SetServerActivity extends BaseActivity {
}
