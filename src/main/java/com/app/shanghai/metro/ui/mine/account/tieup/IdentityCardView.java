package com.app.shanghai.metro.ui.mine.account.tieup;

import com.app.shanghai.metro.base.BaseView;

/**
 * 输入证件号码 界面
 *
 */
interface IdentityCardView extends BaseView{
}
