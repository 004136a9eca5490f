/*
 * Turns an inflated layout root into its typed binding object. A resource layout id is first
 * mapped through a sparse table to a dense internal number from 1 to 58. The root view's tag is
 * then checked against the one tag string that layout is expected to carry, and only a match
 * builds the binding class for that layout. The dense numbers are split across two switch methods
 * in blocks of 50, and getDataBinder picks the method by arithmetic on the number. A second table
 * maps tag strings back to resource ids for getLayoutId, a third maps small integer ids to
 * variable names, and collectDependencies hands over one further mapper from the data binding base
 * adapters library; all tables are static and filled once in static initializers.
 */
package com.nornevel.metals.fivemetals;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.nornevel.metals.fivemetals.databinding.ActAboutUsBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActAccountBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActAddAddressBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActAddressBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActConfirmOrderBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActH5BindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActHistoryBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActMainBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActMyAddressBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActMyWalletBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActNewBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActOrderDetailBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActOrderPayBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActPersonInfoBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActProductDetailBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActProductListBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActProductListCateBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActShareBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActTitleCateBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActTitleSearchBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActUpdateNickNameBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActUpdatePhoneBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityCollectBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityCommentBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityExchangeBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityForgetBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityLoginBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityMyOrderBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityPagerBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityRegisterBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ActivityShopcartBindingImpl;
import com.nornevel.metals.fivemetals.databinding.AddressFooterBindingImpl;
import com.nornevel.metals.fivemetals.databinding.AppToolBarBindingImpl;
import com.nornevel.metals.fivemetals.databinding.DialogBottomSelectorBindingImpl;
import com.nornevel.metals.fivemetals.databinding.FlowItemBindingImpl;
import com.nornevel.metals.fivemetals.databinding.FragMineBindingImpl;
import com.nornevel.metals.fivemetals.databinding.FragOrderBindingImpl;
import com.nornevel.metals.fivemetals.databinding.FragmentCateBindingImpl;
import com.nornevel.metals.fivemetals.databinding.FragmentHomeBindingImpl;
import com.nornevel.metals.fivemetals.databinding.FragmentHomeHeadBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemAddressBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemCartItemBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemClassNameBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemCollectedBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemCommentBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemConfirmBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemEmptyViewBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemHistoryBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemHomeProductBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemItemOrderBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemMachineBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemNewBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemOrderBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemProductBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemShopListBindingImpl;
import com.nornevel.metals.fivemetals.databinding.ItemTakeMoneyBindingImpl;
import com.nornevel.metals.fivemetals.databinding.PopCartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for bindings,
 * layout ids and variable names. It keeps no instance fields, so every instance answers the same
 * way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 58 without gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
   * layout. Each number must appear in a put in the static block below and as a case in the switch
   * method that covers its block of 50; a number with no case is silently answered with null.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTACCOUNT = 2;

  private static final int LAYOUT_ACTADDADDRESS = 3;

  private static final int LAYOUT_ACTADDRESS = 4;

  private static final int LAYOUT_ACTCONFIRMORDER = 5;

  private static final int LAYOUT_ACTH5 = 6;

  private static final int LAYOUT_ACTHISTORY = 7;

  private static final int LAYOUT_ACTMAIN = 8;

  private static final int LAYOUT_ACTMYADDRESS = 9;

  private static final int LAYOUT_ACTMYWALLET = 10;

  private static final int LAYOUT_ACTNEW = 11;

  private static final int LAYOUT_ACTORDERDETAIL = 12;

  private static final int LAYOUT_ACTORDERPAY = 13;

  private static final int LAYOUT_ACTPERSONINFO = 14;

  private static final int LAYOUT_ACTPRODUCTDETAIL = 15;

  private static final int LAYOUT_ACTPRODUCTLIST = 16;

  private static final int LAYOUT_ACTPRODUCTLISTCATE = 17;

  private static final int LAYOUT_ACTSHARE = 18;

  private static final int LAYOUT_ACTTITLECATE = 19;

  private static final int LAYOUT_ACTTITLESEARCH = 20;

  private static final int LAYOUT_ACTUPDATENICKNAME = 21;

  private static final int LAYOUT_ACTUPDATEPHONE = 22;

  private static final int LAYOUT_ACTIVITYAPPTITLE = 23;

  private static final int LAYOUT_ACTIVITYCOLLECT = 24;

  private static final int LAYOUT_ACTIVITYCOMMENT = 25;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 26;

  private static final int LAYOUT_ACTIVITYFORGET = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYMYORDER = 29;

  private static final int LAYOUT_ACTIVITYPAGER = 30;

  private static final int LAYOUT_ACTIVITYREGISTER = 31;

  private static final int LAYOUT_ACTIVITYSHOPCART = 32;

  private static final int LAYOUT_ADDRESSFOOTER = 33;

  private static final int LAYOUT_APPTOOLBAR = 34;

  private static final int LAYOUT_DIALOGBOTTOMSELECTOR = 35;

  private static final int LAYOUT_FLOWITEM = 36;

  private static final int LAYOUT_FRAGMINE = 37;

  private static final int LAYOUT_FRAGORDER = 38;

  private static final int LAYOUT_FRAGMENTCATE = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTHOMEHEAD = 41;

  private static final int LAYOUT_ITEMADDRESS = 42;

  private static final int LAYOUT_ITEMCARTITEM = 43;

  private static final int LAYOUT_ITEMCLASSNAME = 44;

  private static final int LAYOUT_ITEMCOLLECTED = 45;

  private static final int LAYOUT_ITEMCOMMENT = 46;

  private static final int LAYOUT_ITEMCONFIRM = 47;

  private static final int LAYOUT_ITEMEMPTYVIEW = 48;

  private static final int LAYOUT_ITEMHISTORY = 49;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 50;

  private static final int LAYOUT_ITEMITEMORDER = 51;

  private static final int LAYOUT_ITEMMACHINE = 52;

  private static final int LAYOUT_ITEMNEW = 53;

  private static final int LAYOUT_ITEMORDER = 54;

  private static final int LAYOUT_ITEMPRODUCT = 55;

  private static final int LAYOUT_ITEMSHOPLIST = 56;

  private static final int LAYOUT_ITEMTAKEMONEY = 57;

  /**
   * The highest number is 58, so 51 to 58 fall into the second block. A number above 100 would
   * give block 2 in getDataBinder, which has no case for it, so that layout would get null instead
   * of a binding.
   */
  private static final int LAYOUT_POPCART = 58;

  /**
   * Maps the R.layout resource id to the internal number, with an initial size for the 58 entries
   * put below. Resource ids are large and not contiguous, so a sparse array keyed by them is used
   * rather than an array indexed by them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Every layout put here has a binding class in one of the switch methods. A layout id not put
    // here makes both getDataBinder overloads return null rather than throw, even for an untagged
    // view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    // The order of these puts does not affect lookups; what matters is that each resource id maps
    // to its own internal number, because a repeated key would overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account, LAYOUT_ACTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_address, LAYOUT_ACTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_address, LAYOUT_ACTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_confirm_order, LAYOUT_ACTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_h5, LAYOUT_ACTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_history, LAYOUT_ACTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_address, LAYOUT_ACTMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_wallet, LAYOUT_ACTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new, LAYOUT_ACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_detail, LAYOUT_ACTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_pay, LAYOUT_ACTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_person_info, LAYOUT_ACTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_detail, LAYOUT_ACTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_list, LAYOUT_ACTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_list_cate, LAYOUT_ACTPRODUCTLISTCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share, LAYOUT_ACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_title_cate, LAYOUT_ACTTITLECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_title_search, LAYOUT_ACTTITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_update_nick_name, LAYOUT_ACTUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_update_phone, LAYOUT_ACTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_title, LAYOUT_ACTIVITYAPPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pager, LAYOUT_ACTIVITYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopcart, LAYOUT_ACTIVITYSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_footer, LAYOUT_ADDRESSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tool_bar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_selector, LAYOUT_DIALOGBOTTOMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item, LAYOUT_FLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order, LAYOUT_FRAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cate, LAYOUT_FRAGMENTCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_head, LAYOUT_FRAGMENTHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_item, LAYOUT_ITEMCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_name, LAYOUT_ITEMCLASSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collected, LAYOUT_ITEMCOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm, LAYOUT_ITEMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_order, LAYOUT_ITEMITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine, LAYOUT_ITEMMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new, LAYOUT_ITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_money, LAYOUT_ITEMTAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cart, LAYOUT_POPCART);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts the view only if its tag equals the
   * expected string for that layout, then builds the binding from the component and the view. A
   * wrong tag throws at once, and a number with no case here falls out of the switch and returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTABOUTUS: {
        // The literal is on the left of equals. A tag that is not a String, or that differs in any
        // character, compares unequal and reaches the throw below instead of causing a
        // ClassCastException.
        if ("layout/act_about_us_0".equals(tag)) {
          return new ActAboutUsBindingImpl(component, view);
        }
        // The message carries the received tag, so the exception text shows which tag the
        // mismatched view actually had. The caller has already rejected a null tag.
        throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTACCOUNT: {
        if ("layout/act_account_0".equals(tag)) {
          return new ActAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTADDADDRESS: {
        if ("layout/act_add_address_0".equals(tag)) {
          return new ActAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTADDRESS: {
        if ("layout/act_address_0".equals(tag)) {
          return new ActAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCONFIRMORDER: {
        if ("layout/act_confirm_order_0".equals(tag)) {
          return new ActConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTH5: {
        if ("layout/act_h5_0".equals(tag)) {
          return new ActH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHISTORY: {
        if ("layout/act_history_0".equals(tag)) {
          return new ActHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMAIN: {
        if ("layout/act_main_0".equals(tag)) {
          return new ActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYADDRESS: {
        if ("layout/act_my_address_0".equals(tag)) {
          return new ActMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYWALLET: {
        if ("layout/act_my_wallet_0".equals(tag)) {
          return new ActMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEW: {
        if ("layout/act_new_0".equals(tag)) {
          return new ActNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDERDETAIL: {
        if ("layout/act_order_detail_0".equals(tag)) {
          return new ActOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDERPAY: {
        if ("layout/act_order_pay_0".equals(tag)) {
          return new ActOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPERSONINFO: {
        if ("layout/act_person_info_0".equals(tag)) {
          return new ActPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRODUCTDETAIL: {
        if ("layout/act_product_detail_0".equals(tag)) {
          return new ActProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRODUCTLIST: {
        if ("layout/act_product_list_0".equals(tag)) {
          return new ActProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRODUCTLISTCATE: {
        if ("layout/act_product_list_cate_0".equals(tag)) {
          return new ActProductListCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_product_list_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHARE: {
        if ("layout/act_share_0".equals(tag)) {
          return new ActShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTITLECATE: {
        if ("layout/act_title_cate_0".equals(tag)) {
          return new ActTitleCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_title_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTITLESEARCH: {
        if ("layout/act_title_search_0".equals(tag)) {
          return new ActTitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_title_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPDATENICKNAME: {
        if ("layout/act_update_nick_name_0".equals(tag)) {
          return new ActUpdateNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_update_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPDATEPHONE: {
        if ("layout/act_update_phone_0".equals(tag)) {
          return new ActUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_update_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPTITLE: {
        if ("layout/activity_app_title_0".equals(tag)) {
          return new ActivityAppTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGER: {
        if ("layout/activity_pager_0".equals(tag)) {
          return new ActivityPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCART: {
        if ("layout/activity_shopcart_0".equals(tag)) {
          return new ActivityShopcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopcart is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSFOOTER: {
        if ("layout/address_footer_0".equals(tag)) {
          return new AddressFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTOOLBAR: {
        if ("layout/app_tool_bar_0".equals(tag)) {
          return new AppToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSELECTOR: {
        if ("layout/dialog_bottom_selector_0".equals(tag)) {
          return new DialogBottomSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWITEM: {
        if ("layout/flow_item_0".equals(tag)) {
          return new FlowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINE: {
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGORDER: {
        if ("layout/frag_order_0".equals(tag)) {
          return new FragOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATE: {
        if ("layout/fragment_cate_0".equals(tag)) {
          return new FragmentCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHEAD: {
        if ("layout/fragment_home_head_0".equals(tag)) {
          return new FragmentHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTITEM: {
        if ("layout/item_cart_item_0".equals(tag)) {
          return new ItemCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSNAME: {
        if ("layout/item_class_name_0".equals(tag)) {
          return new ItemClassNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTED: {
        if ("layout/item_collected_0".equals(tag)) {
          return new ItemCollectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRM: {
        if ("layout/item_confirm_0".equals(tag)) {
          return new ItemConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYVIEW: {
        if ("layout/item_empty_view_0".equals(tag)) {
          return new ItemEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRODUCT: {
        if ("layout/item_home_product_0".equals(tag)) {
          return new ItemHomeProductBindingImpl(component, view);
        }
        // Number 50 is the last one this method covers. (50 - 1) / 50 is 0, so getDataBinder still
        // routes it here, while 51 goes to the second method.
        throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched. getDataBinder sends numbers 1 to 50 here, and each of
    // those has a case above.
    return null;
  }

  /**
   * Same contract as the first switch method, but only for internal numbers 51 to 58. Each case
   * again requires the exact tag string before it constructs the binding and throws
   * IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First number in this block; (51 - 1) / 50 = 1 is what sends it here from getDataBinder.
      case  LAYOUT_ITEMITEMORDER: {
        if ("layout/item_item_order_0".equals(tag)) {
          return new ItemItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINE: {
        if ("layout/item_machine_0".equals(tag)) {
          return new ItemMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEW: {
        if ("layout/item_new_0".equals(tag)) {
          return new ItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPLIST: {
        if ("layout/item_shop_list_0".equals(tag)) {
          return new ItemShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAKEMONEY: {
        if ("layout/item_take_money_0".equals(tag)) {
          return new ItemTakeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_money is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCART: {
        if ("layout/pop_cart_0".equals(tag)) {
          return new PopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_cart is invalid. Received: " + tag);
      }
    }
    // A number in block 1 with no case here, such as 59 to 100, ends in null rather than an
    // exception.
    return null;
  }

  /**
   * Builds the binding for a single root view. The resource layout id is translated to the
   * internal number, the view must carry a tag, and the number picks which switch method checks
   * the tag and constructs the binding. Returns null for a layout id not in the table; throws when
   * the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0 from SparseIntArray.get, so no separate contains
    // check is needed before this.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so this test separates known layouts from the 0 returned for
    // unknown ones. The view is not read for an unknown layout, so an untagged view still gives
    // null there.
    if(internalId > 0) {
      Object tag = view.getTag();
      // The tag is checked before dispatch, so the switch methods only ever compare a non-null tag
      // against their expected strings. A missing tag raises RuntimeException here, while a wrong
      // tag raises IllegalArgumentException inside the switch methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50. Subtracting 1 first makes 1 to 50 give 0 and 51 to
      // 58 give 1: for example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Without the
      // subtraction, 50 would land in block 1, whose switch has no case for it, and would return
      // null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for a layout id missing from the table. It is also reached when the block number has
    // no case, which numbers up to 58 do not produce.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Returns null for a null or empty
   * array and for a layout id not in the table, and throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length checks run first, so views[0] is never read from a missing or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the layout is unknown. The <= 0 test
    // covers that 0 because no internal number is zero or negative.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // select first tag as all should have a tag
    if(views[0].getTag() == null) {
      // Only the first view's tag is checked; the other views in the array are not inspected here.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/act_main_0" to its R.layout id. A null key
   * and a key absent from the map both give 0, so a caller cannot tell them apart from the result.
   */
  @Override
  public int getLayoutId(String key) {
    // Returns before the map lookup. No null key is ever stored, so the answer for null would be 0
    // either way.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // The Integer is unboxed only when it is non-null, so an unknown key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id from InnerBrLookup. SparseArray.get returns null
   * for a missing key, so for example 2 gives "model" while 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers the runtime is also handed through this method; here there is exactly
   * one, the mapper from the data binding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added. A new list and a new mapper instance are created
    // on every call, so nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class. Java initializes a
   * nested class only on first use, so this table is filled the first time convertBrIdToString
   * runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ids 0 to 3 and values are the names returned by convertBrIdToString. The array
     * is only read after the static block below finishes.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all" and each of the other three ids maps to one name. Any id outside 0 to
      // 3 has no entry and yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "longClick");
      sKeys.put(2, "model");
      sKeys.put(3, "click");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId, also in a nested class, so it is filled
   * only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that the two switch methods compare against, each the
     * layout's file name written as "layout/<name>_0". The values are the R.layout ids also used
     * as keys in INTERNAL_LAYOUT_ID_LOOKUP, so both tables must list the same 58 layouts to stay
     * consistent.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each put here has a matching put in INTERNAL_LAYOUT_ID_LOOKUP and a case with the same tag
      // in a switch method. A layout left out of this map gives 0 from getLayoutId even though
      // getDataBinder can still bind it.
      sKeys.put("layout/act_about_us_0", com.nornevel.metals.fivemetals.R.layout.act_about_us);
      sKeys.put("layout/act_account_0", com.nornevel.metals.fivemetals.R.layout.act_account);
      sKeys.put("layout/act_add_address_0", com.nornevel.metals.fivemetals.R.layout.act_add_address);
      sKeys.put("layout/act_address_0", com.nornevel.metals.fivemetals.R.layout.act_address);
      sKeys.put("layout/act_confirm_order_0", com.nornevel.metals.fivemetals.R.layout.act_confirm_order);
      sKeys.put("layout/act_h5_0", com.nornevel.metals.fivemetals.R.layout.act_h5);
      sKeys.put("layout/act_history_0", com.nornevel.metals.fivemetals.R.layout.act_history);
      sKeys.put("layout/act_main_0", com.nornevel.metals.fivemetals.R.layout.act_main);
      sKeys.put("layout/act_my_address_0", com.nornevel.metals.fivemetals.R.layout.act_my_address);
      sKeys.put("layout/act_my_wallet_0", com.nornevel.metals.fivemetals.R.layout.act_my_wallet);
      sKeys.put("layout/act_new_0", com.nornevel.metals.fivemetals.R.layout.act_new);
      sKeys.put("layout/act_order_detail_0", com.nornevel.metals.fivemetals.R.layout.act_order_detail);
      sKeys.put("layout/act_order_pay_0", com.nornevel.metals.fivemetals.R.layout.act_order_pay);
      sKeys.put("layout/act_person_info_0", com.nornevel.metals.fivemetals.R.layout.act_person_info);
      sKeys.put("layout/act_product_detail_0", com.nornevel.metals.fivemetals.R.layout.act_product_detail);
      sKeys.put("layout/act_product_list_0", com.nornevel.metals.fivemetals.R.layout.act_product_list);
      sKeys.put("layout/act_product_list_cate_0", com.nornevel.metals.fivemetals.R.layout.act_product_list_cate);
      sKeys.put("layout/act_share_0", com.nornevel.metals.fivemetals.R.layout.act_share);
      sKeys.put("layout/act_title_cate_0", com.nornevel.metals.fivemetals.R.layout.act_title_cate);
      sKeys.put("layout/act_title_search_0", com.nornevel.metals.fivemetals.R.layout.act_title_search);
      sKeys.put("layout/act_update_nick_name_0", com.nornevel.metals.fivemetals.R.layout.act_update_nick_name);
      sKeys.put("layout/act_update_phone_0", com.nornevel.metals.fivemetals.R.layout.act_update_phone);
      sKeys.put("layout/activity_app_title_0", com.nornevel.metals.fivemetals.R.layout.activity_app_title);
      sKeys.put("layout/activity_collect_0", com.nornevel.metals.fivemetals.R.layout.activity_collect);
      sKeys.put("layout/activity_comment_0", com.nornevel.metals.fivemetals.R.layout.activity_comment);
      sKeys.put("layout/activity_exchange_0", com.nornevel.metals.fivemetals.R.layout.activity_exchange);
      sKeys.put("layout/activity_forget_0", com.nornevel.metals.fivemetals.R.layout.activity_forget);
      sKeys.put("layout/activity_login_0", com.nornevel.metals.fivemetals.R.layout.activity_login);
      sKeys.put("layout/activity_my_order_0", com.nornevel.metals.fivemetals.R.layout.activity_my_order);
      sKeys.put("layout/activity_pager_0", com.nornevel.metals.fivemetals.R.layout.activity_pager);
      sKeys.put("layout/activity_register_0", com.nornevel.metals.fivemetals.R.layout.activity_register);
      sKeys.put("layout/activity_shopcart_0", com.nornevel.metals.fivemetals.R.layout.activity_shopcart);
      sKeys.put("layout/address_footer_0", com.nornevel.metals.fivemetals.R.layout.address_footer);
      sKeys.put("layout/app_tool_bar_0", com.nornevel.metals.fivemetals.R.layout.app_tool_bar);
      sKeys.put("layout/dialog_bottom_selector_0", com.nornevel.metals.fivemetals.R.layout.dialog_bottom_selector);
      sKeys.put("layout/flow_item_0", com.nornevel.metals.fivemetals.R.layout.flow_item);
      sKeys.put("layout/frag_mine_0", com.nornevel.metals.fivemetals.R.layout.frag_mine);
      sKeys.put("layout/frag_order_0", com.nornevel.metals.fivemetals.R.layout.frag_order);
      sKeys.put("layout/fragment_cate_0", com.nornevel.metals.fivemetals.R.layout.fragment_cate);
      sKeys.put("layout/fragment_home_0", com.nornevel.metals.fivemetals.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_head_0", com.nornevel.metals.fivemetals.R.layout.fragment_home_head);
      sKeys.put("layout/item_address_0", com.nornevel.metals.fivemetals.R.layout.item_address);
      sKeys.put("layout/item_cart_item_0", com.nornevel.metals.fivemetals.R.layout.item_cart_item);
      sKeys.put("layout/item_class_name_0", com.nornevel.metals.fivemetals.R.layout.item_class_name);
      sKeys.put("layout/item_collected_0", com.nornevel.metals.fivemetals.R.layout.item_collected);
      sKeys.put("layout/item_comment_0", com.nornevel.metals.fivemetals.R.layout.item_comment);
      sKeys.put("layout/item_confirm_0", com.nornevel.metals.fivemetals.R.layout.item_confirm);
      sKeys.put("layout/item_empty_view_0", com.nornevel.metals.fivemetals.R.layout.item_empty_view);
      sKeys.put("layout/item_history_0", com.nornevel.metals.fivemetals.R.layout.item_history);
      sKeys.put("layout/item_home_product_0", com.nornevel.metals.fivemetals.R.layout.item_home_product);
      sKeys.put("layout/item_item_order_0", com.nornevel.metals.fivemetals.R.layout.item_item_order);
      sKeys.put("layout/item_machine_0", com.nornevel.metals.fivemetals.R.layout.item_machine);
      sKeys.put("layout/item_new_0", com.nornevel.metals.fivemetals.R.layout.item_new);
      sKeys.put("layout/item_order_0", com.nornevel.metals.fivemetals.R.layout.item_order);
      sKeys.put("layout/item_product_0", com.nornevel.metals.fivemetals.R.layout.item_product);
      sKeys.put("layout/item_shop_list_0", com.nornevel.metals.fivemetals.R.layout.item_shop_list);
      sKeys.put("layout/item_take_money_0", com.nornevel.metals.fivemetals.R.layout.item_take_money);
      // Last entry, pop_cart. Its internal number 58 is handled by the second switch method, and
      // its tag here matches the string that method compares against.
      sKeys.put("layout/pop_cart_0", com.nornevel.metals.fivemetals.R.layout.pop_cart);
    }
  }
}
