/*
 * Maps Android layout resource ids to the data binding classes that wrap views inflated from those
 * layouts. A static table turns each of 64 layout ids into a dense local number from 1 to 64.
 * getDataBinder looks that number up, reads the root view's tag and picks a binding class by
 * comparing the tag with exact "layout/<name>_0" or "layout-sw361dp/<name>_0" strings; it throws
 * when the tag is null or matches neither. getLayoutId goes the other way, from a tag string back
 * to a layout id, and accepts only ids the table holds. collectDependencies names one more mapper
 * from the data binding library, and the remaining overrides return null for arrays of views and
 * for every BR id.
 */
package com.ralrotec.ralrotec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FlashcardItemBinding;
import app.ui.binding.QuizBinding;
import app.ui.binding.TopicSheetBinding;
import app.ui.binding.FlashcardBookmarkBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ContentListBindingImpl;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.AddFlashcardBindingImpl;
import app.ui.binding.ListDialogBindingImpl;
import app.ui.binding.NotificationBindingImpl;
import app.ui.binding.QuizRewardsBindingImpl;
import app.ui.binding.PostBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.RewardsBinding;
import app.ui.binding.AnalyticsBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.LocaleItemBinding;
import app.ui.binding.SheetRecyclerBinding;
import app.ui.binding.CommunityBinding;
import app.ui.binding.QuizFragmentBinding;
import app.ui.binding.BackupDataBinding;
import app.ui.binding.TitleCardBinding;
import app.ui.binding.MilestoneItemBinding;
import app.ui.binding.TargetTextBinding;
import app.ui.binding.QuizBinding2;
import app.ui.binding.PostDetailBindingImpl;
import app.ui.binding.TargetTextBinding2;
import app.ui.binding.QuizDoneBinding;
import app.ui.binding.PostDetailBinding2;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.SectionItemBinding;
import app.ui.binding.TopicItemBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.PackagesBinding;
import app.ui.binding.FilterDialogBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.FlashcardBinding;
import app.ui.binding.ExampleCardBinding;
import app.ui.binding.MilestonesBinding;
import app.ui.binding.FlashcardExamplesBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.PostCardBinding;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.QuizScreenBinding;
import app.ui.binding.ViewModeDialogBinding;
import app.ui.binding.LoginScreenBinding;
import app.ui.binding.PostDetailBinding3;
import app.ui.binding.CardIconBinding;
import app.ui.binding.QuizBinding3;
import app.ui.binding.BackupLayoutBinding;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.UpdateItemBinding;
import app.ui.binding.CardIconBinding2;
import app.ui.binding.NotificationBinding2;
import app.ui.binding.FlashcardListBindingImpl;
import app.ui.binding.FlashcardItemBindingImpl;
import app.ui.binding.FlashcardCheckItemBindingImpl;
import app.ui.binding.FlashcardLevelItemBindingImpl;
import app.ui.binding.OnboardingBindingImpl;
import app.ui.binding.FlashcardListBindingAltImpl;
import app.ui.view.binding.FlashcardCardlayoutAlternativeBinding;
import app.ui.view.binding.FlashcardExampleItemBindingImpl;
import app.ui.view.binding.ReviewRandomFrontBinding;
import app.ui.view.binding.CardlayoutBackBinding;
import app.ui.view.binding.PostQuizFragmentBinding;
import app.ui.binding.FlashcardListItemBinding;
import app.ui.binding.PackageCardBinding;
import app.ui.binding.ReviewRandomBinding;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.QuizSettingsBinding;
import app.ui.binding.QuizBinding4;
import app.ui.binding.FlashcardChooserBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.QuizSetupBinding;
import app.ui.binding.MainActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state; every answer comes from the static LAYOUT_IDS table and string
 * literals, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local numbers 1 to 64, in the order of the static block
   * below; the initial capacity of 64 equals the number of entries. SparseIntArray.get returns 0
   * for a missing key, so 0 means "no binding here" and no real entry may use it.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(64);

  static {
    // The numbering must stay dense and line up with getDataBinder: its outer switch splits values
    // into 1–50 and 51–64, and each value needs a matching inner case, or lookups for that layout
    // fall through to null.
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.activity_main, 1);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.add_custom_layout, 2);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.analytics_fragment, 3);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.bottomsheet_backup, 4);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.bottomsheet_community_founder, 5);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.bottomsheet_filter, 6);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.bottomsheet_flashcard_examples, 7);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.bottomsheet_flashcard_options, 8);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.bottomsheet_load_backup, 9);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.card_list_fragment, 10);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.cardlayout, 11);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.cardlayout_back, 12);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.cardlayout_front, 13);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.category_list_fragment, 14);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.community_create_post_fragment, 15);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.community_fragment, 16);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.community_post_detail_fragment, 17);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.dialogue_create_username_layout, 18);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.dialogue_forgot_your_password_layout, 19);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.dialogue_login_layout, 20);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.dialogue_register_layout, 21);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.flashcard_cardlayout_alternative, 22);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.flashcard_cardlayout_alternative_back, 23);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.flashcard_cardlayout_alternative_front, 24);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.fragment_lives_quiz, 25);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.fragment_privacy, 26);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.home_fragment, 27);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_category_layout, 28);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_comment, 29);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_community_flashcard, 30);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_community_post, 31);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_community_post_updates, 32);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_community_updates, 33);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_flashcard_chooser, 34);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_flashcard_example, 35);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_flashcard_package, 36);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_list_flashcardchooser, 37);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_list_layout, 38);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_list_layout_simple, 39);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_locale, 40);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_milestone, 41);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_onboarding, 42);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_onboarding_topic, 43);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_package_category, 44);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_profile_icon_card, 45);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_reviewrandom_back, 46);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_reviewrandom_front, 47);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_reviewrandom_study, 48);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_topic_community, 49);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.item_wrongcontent_layout, 50);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.layout_notification, 51);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.layout_profile_icon_chooser, 52);
    // R resolves to the same com.ralrotec.ralrotec.R as on the other lines, because this class is
    // in that package.
    LAYOUT_IDS.put(R.layout.layout_target, 53);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.learn_fragment, 54);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.milestone_fragment, 55);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.normal_quiz_fragment, 56);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.notification_message, 57);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.onboarding_fragment, 58);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.post_quiz_fragment, 59);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.pre_quiz_fragment, 60);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.profile_fragment, 61);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.quiz_fragment, 62);
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.timer_quiz_fragment, 63);
    // This is the highest local number, so the second block of the outer switch in getDataBinder
    // ends at 64.
    LAYOUT_IDS.put(com.ralrotec.ralrotec.R.layout.topic_item, 64);
  }

  /**
   * Returns the binding for one inflated root view, or null when layoutId is not in LAYOUT_IDS.
   * For a known layout, the view's tag decides which binding class to build: one layout name can
   * map to two classes, one per resource folder. A tag that fits none of the layout's strings ends
   * in an exception, never in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_fragment gives 27 and R.layout.topic_item gives 64. An id that the
    // static block never put gives 0, and the method goes straight to the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // This check comes before the tag is read, so a view from an unknown layout never needs a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is an error, not a miss: the caller gets a RuntimeException
      // instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      switch((localizedLayoutId-1)/50) {
        // The block is (id-1)/50, which gives 0 for 1..50 and 1 for 51..64. For example, 50 gives
        // 49/50 = 0 and 51 gives 50/50 = 1. The inner switch then matches the exact number. With
        // the current table, no block other than 0 or 1 can arise.
        case 0: {
          switch(localizedLayoutId) {
            case 1: {
              // The string literal calls equals on the tag, so a tag that is not a String just
              // fails the match and reaches the IllegalArgumentException. It does not cause a
              // ClassCastException.
              if ("layout/activity_main_0".equals(tag)) {
                return new MainActivityBinding(component, view);
              }
              // Every case ends in a throw, so a known layout with a wrong tag never drops into
              // another case or reaches the null return.
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/add_custom_layout_0".equals(tag)) {
                return new AddFlashcardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for add_custom_layout is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/analytics_fragment_0".equals(tag)) {
                return new AnalyticsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for analytics_fragment is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/bottomsheet_backup_0".equals(tag)) {
                return new BackupDataBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_backup is invalid. Received: " + tag);
            }
            // The match is only on the layout name and folder in the tag; the binding class paired
            // with each tag is fixed by this case and not checked elsewhere in this method.
            case 5: {
              if ("layout/bottomsheet_community_founder_0".equals(tag)) {
                return new QuizDoneBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_community_founder is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/bottomsheet_filter_0".equals(tag)) {
                return new FilterDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_filter is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/bottomsheet_flashcard_examples_0".equals(tag)) {
                return new FlashcardExamplesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_flashcard_examples is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/bottomsheet_flashcard_options_0".equals(tag)) {
                return new ViewModeDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_flashcard_options is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/bottomsheet_load_backup_0".equals(tag)) {
                return new BackupLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_load_backup is invalid. Received: " + tag);
            }
            // card_list_fragment has two variants: the default layout folder and the sw361dp
            // folder, Android's smallest-width qualifier for screens at least 361dp on their
            // shortest side. Each variant gets its own binding class. The two strings can never
            // both equal one tag, so the order of the tests does not change the result.
            case 10: {
              if ("layout/card_list_fragment_0".equals(tag)) {
                return new FlashcardListBindingImpl(component, view);
              }
              // The folder prefix is part of the compared string. A tag from any other qualified
              // folder, for instance another width bucket, matches neither test and throws.
              if ("layout-sw361dp/card_list_fragment_0".equals(tag)) {
                return new FlashcardListBindingAltImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for card_list_fragment is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/cardlayout_0".equals(tag)) {
                return new CardLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cardlayout is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/cardlayout_back_0".equals(tag)) {
                return new CardlayoutBackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cardlayout_back is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/cardlayout_front_0".equals(tag)) {
                return new FlashcardItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cardlayout_front is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/category_list_fragment_0".equals(tag)) {
                return new ContentListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for category_list_fragment is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/community_create_post_fragment_0".equals(tag)) {
                return new PostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for community_create_post_fragment is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/community_fragment_0".equals(tag)) {
                return new CommunityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
            }
            // Here the sw361dp test comes first. As in the other two-variant cases, the tests
            // exclude each other, so their order only affects how many comparisons run.
            case 17: {
              if ("layout-sw361dp/community_post_detail_fragment_0".equals(tag)) {
                return new PostDetailBinding2(component, view);
              }
              if ("layout/community_post_detail_fragment_0".equals(tag)) {
                return new PostDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for community_post_detail_fragment is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/dialogue_create_username_layout_0".equals(tag)) {
                return new RegisterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialogue_create_username_layout is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/dialogue_forgot_your_password_layout_0".equals(tag)) {
                return new ForgotPasswordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialogue_forgot_your_password_layout is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/dialogue_login_layout_0".equals(tag)) {
                return new LoginScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialogue_login_layout is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/dialogue_register_layout_0".equals(tag)) {
                return new RegisterBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialogue_register_layout is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/flashcard_cardlayout_alternative_0".equals(tag)) {
                return new FlashcardCardlayoutAlternativeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_cardlayout_alternative is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/flashcard_cardlayout_alternative_back_0".equals(tag)) {
                return new FlashcardItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_cardlayout_alternative_back is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/flashcard_cardlayout_alternative_front_0".equals(tag)) {
                return new FlashcardListItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_cardlayout_alternative_front is invalid. Received: " + tag);
            }
            // fragment_lives_quiz maps the default folder to QuizBinding4 and the sw361dp folder
            // to QuizBinding. A view inflated from a third folder for this layout would throw
            // unless a third test is added here.
            case 25: {
              if ("layout/fragment_lives_quiz_0".equals(tag)) {
                return new QuizBinding4(component, view);
              }
              if ("layout-sw361dp/fragment_lives_quiz_0".equals(tag)) {
                return new QuizBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lives_quiz is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/fragment_privacy_0".equals(tag)) {
                return new SettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
            }
            // home_fragment, which is local number 27, chooses between DashboardBinding for
            // sw361dp and HomeBinding for the default folder. Callers that hold the returned
            // object as a specific class have to handle both.
            case 27: {
              if ("layout-sw361dp/home_fragment_0".equals(tag)) {
                return new DashboardBinding(component, view);
              }
              if ("layout/home_fragment_0".equals(tag)) {
                return new HomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/item_category_layout_0".equals(tag)) {
                return new TitleCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_category_layout is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/item_comment_0".equals(tag)) {
                return new CommentItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/item_community_flashcard_0".equals(tag)) {
                return new FlashcardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_community_flashcard is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/item_community_post_0".equals(tag)) {
                return new PostCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_community_post is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/item_community_post_updates_0".equals(tag)) {
                return new PostDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_community_post_updates is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/item_community_updates_0".equals(tag)) {
                return new UpdateItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_community_updates is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/item_flashcard_chooser_0".equals(tag)) {
                return new FlashcardCheckItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_flashcard_chooser is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/item_flashcard_example_0".equals(tag)) {
                return new FlashcardExampleItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_flashcard_example is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/item_flashcard_package_0".equals(tag)) {
                return new PackageCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_flashcard_package is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/item_list_flashcardchooser_0".equals(tag)) {
                return new FlashcardChooserBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_list_flashcardchooser is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/item_list_layout_0".equals(tag)) {
                return new TopicSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_list_layout is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/item_list_layout_simple_0".equals(tag)) {
                return new ListDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_list_layout_simple is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/item_locale_0".equals(tag)) {
                return new LocaleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_locale is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/item_milestone_0".equals(tag)) {
                return new MilestoneItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_milestone is invalid. Received: " + tag);
            }
            // item_onboarding is one of the list-item layouts that has both folder variants, so
            // the binding class for one row type depends on the screen's smallest width.
            case 42: {
              if ("layout-sw361dp/item_onboarding_0".equals(tag)) {
                return new CategoryItemBinding(component, view);
              }
              if ("layout/item_onboarding_0".equals(tag)) {
                return new SectionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
            }
            // item_onboarding_topic checks the default folder first, while item_onboarding above
            // checks sw361dp first. In both cases the result depends only on the tag.
            case 43: {
              if ("layout/item_onboarding_topic_0".equals(tag)) {
                return new ExampleCardBinding(component, view);
              }
              if ("layout-sw361dp/item_onboarding_topic_0".equals(tag)) {
                return new ItemCardBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_onboarding_topic is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/item_package_category_0".equals(tag)) {
                return new CardIconBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_package_category is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/item_profile_icon_card_0".equals(tag)) {
                return new CardIconBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_profile_icon_card is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/item_reviewrandom_back_0".equals(tag)) {
                return new FlashcardLevelItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reviewrandom_back is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/item_reviewrandom_front_0".equals(tag)) {
                return new ReviewRandomFrontBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reviewrandom_front is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/item_reviewrandom_study_0".equals(tag)) {
                return new ReviewRandomBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reviewrandom_study is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/item_topic_community_0".equals(tag)) {
                return new ListItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_topic_community is invalid. Received: " + tag);
            }
            // 50 is the last number handled in block 0. Since (50-1)/50 = 0, it must stay in this
            // inner switch, not the next one.
            case 50: {
              if ("layout/item_wrongcontent_layout_0".equals(tag)) {
                return new FlashcardBookmarkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_wrongcontent_layout is invalid. Received: " + tag);
            }
          }
          // Reached only when a number in 1..50 has no inner case, which the current table never
          // produces; the break leads to the final return null.
          break;
        }
        // This block covers 51..64. A 65th layout would also land here, since (65-1)/50 = 1, and
        // would need its own case in this inner switch.
        case 1: {
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/layout_notification_0".equals(tag)) {
                return new NotificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/layout_profile_icon_chooser_0".equals(tag)) {
                return new SheetRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_profile_icon_chooser is invalid. Received: " + tag);
            }
            // layout_target is the only two-variant layout in the second block whose
            // default-folder test comes first and whose sw361dp class is a numbered sibling,
            // TargetTextBinding2.
            case 53: {
              if ("layout/layout_target_0".equals(tag)) {
                return new TargetTextBinding(component, view);
              }
              if ("layout-sw361dp/layout_target_0".equals(tag)) {
                return new TargetTextBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_target is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/learn_fragment_0".equals(tag)) {
                return new PackagesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for learn_fragment is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/milestone_fragment_0".equals(tag)) {
                return new MilestonesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for milestone_fragment is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/normal_quiz_fragment_0".equals(tag)) {
                return new QuizScreenBinding(component, view);
              }
              if ("layout-sw361dp/normal_quiz_fragment_0".equals(tag)) {
                return new QuizBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for normal_quiz_fragment is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/notification_message_0".equals(tag)) {
                return new NotificationBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_message is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/onboarding_fragment_0".equals(tag)) {
                return new OnboardingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/post_quiz_fragment_0".equals(tag)) {
                return new PostQuizFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for post_quiz_fragment is invalid. Received: " + tag);
            }
            // pre_quiz_fragment picks QuizSetupBinding for sw361dp and QuizSettingsBinding for the
            // default folder.
            case 60: {
              if ("layout-sw361dp/pre_quiz_fragment_0".equals(tag)) {
                return new QuizSetupBinding(component, view);
              }
              if ("layout/pre_quiz_fragment_0".equals(tag)) {
                return new QuizSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for pre_quiz_fragment is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/profile_fragment_0".equals(tag)) {
                return new SettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
            }
            // quiz_fragment maps the default folder to QuizRewardsBindingImpl and sw361dp to
            // RewardsBinding.
            case 62: {
              if ("layout/quiz_fragment_0".equals(tag)) {
                return new QuizRewardsBindingImpl(component, view);
              }
              if ("layout-sw361dp/quiz_fragment_0".equals(tag)) {
                return new RewardsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for quiz_fragment is invalid. Received: " + tag);
            }
            // timer_quiz_fragment maps the default folder to QuizFragmentBinding and sw361dp to
            // QuizBinding2.
            case 63: {
              if ("layout/timer_quiz_fragment_0".equals(tag)) {
                return new QuizFragmentBinding(component, view);
              }
              if ("layout-sw361dp/timer_quiz_fragment_0".equals(tag)) {
                return new QuizBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for timer_quiz_fragment is invalid. Received: " + tag);
            }
            // 64 is the highest number in the table and the last case of the second block.
            case 64: {
              if ("layout/topic_item_0".equals(tag)) {
                return new TopicItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for topic_item is invalid. Received: " + tag);
            }
          }
          // Like the break at the end of block 0, this is reached only for a number with no case,
          // and it leads to return null.
          break;
        }
      }
    }
    // Returned for any layoutId that is missing from LAYOUT_IDS. For known layouts, every path
    // above either returns a binding or throws.
    return null;
  }

  /**
   * Names the other mappers that are consulted along with this one. Here that is a single mapper
   * from the data binding library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on each call. The fully qualified name is needed because that class
    // has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload that takes several root views. It returns null for a null or empty array and for a
   * layout missing from LAYOUT_IDS. For a known layout it reads only the first view's tag, throws
   * when that tag is null, and otherwise returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs first so that views[0] below can never go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // tag "layout/<name>_0" (or "layout-sw361dp/<name>_0") -> R.layout.<name>, 0 when it is not a binding layout
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 right away for null, for tags that do not start with "layout", and for tags that
    // lack the "_0" ending or a '/'. For example, "layout_0" has no slash. Because the tag ends in
    // "_0", any slash lies before the last two characters, so the substring below never begins
    // after it ends.
    if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // Example: in "layout-sw361dp/home_fragment_0" the slash is at index 14, so the name runs from
    // 15 to length-2 and gives home_fragment. The "layout/home_fragment_0" tag gives the same
    // name, so both folder variants resolve to one layout id.
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    try {
      // Reads the static int field of R.layout named by the tag; getInt(null) works because the
      // field is static. A name with no such field raises NoSuchFieldException, which is caught
      // below.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A field that exists but whose id is not in LAYOUT_IDS still gives 0. This keeps the method
      // in step with getDataBinder, which returns null for the same ids.
      return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both subclasses of
      // ReflectiveOperationException, so either lookup failure turns into 0 instead of reaching
      // the caller.
      return 0;
    }
  }

  // BR ids are plain numbers in this app (no BR class)
  @Override
  public String convertBrIdToString(int localId) {
    // Ignores localId and returns null for every value, including ids the data binding library
    // asks about.
    return null;
  }
}
