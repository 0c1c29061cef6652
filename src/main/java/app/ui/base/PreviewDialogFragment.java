/*
 * An abstract dialog that fills its injected fields, sizes its window on start, and as a consumer
 * opens the items it is given. A cached file item opens in an image viewer together with every
 * other cached item in the presenter's current tags data. A local file opens through an
 * ACTION_VIEW intent backed by a FileProvider URI. Before accept receives a cached item, presenter
 * must be set, because its tagsData is read then.
 */
package app.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import app.zalroto.journal.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.stream.Collectors;

import javax.inject.Inject;

import app.work.ViewFinder;



import app.timeline.TimelineViewModel;

import app.factory.ViewModelFactory;

import app.callback2.Consumer2;

import app.zalroto.restore.ModelMapper;

import app.journal.text.ItemsUpdate;

import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;

import media.viewer.ImageViewDialogFragment;

import app.support.Injector;

public abstract class PreviewDialogFragment<VB extends i2.a_2> extends fragment.q_2 implements Consumer2 {

  @Inject
  public ViewModelFactory navigator;
  // The name the app's members injector writes (TopicDetailFragment reads it).
  public ViewModelFactory viewModelFactory;
  public TimelineViewModel presenter;
  public VB store;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Injection runs before the base onCreate, so injected fields are already filled when the base
    // class runs its own setup.
    Injector.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // The binding reference is released on detach so that a dead view is not kept alive.
    store = null;
  }

  // Sizes the dialog to the screen height minus the bottom margin and pins it to the top.
  @Override
  public final void onStart() {
    var fragmentWidth = getResources().getDimensionPixelSize( R.dimen.image_popup_width );
    var screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    var maxDialogHeight = getResources().getDimensionPixelSize( R.dimen.dialog_bottom_margin );
    // The dialog height is the full screen minus the bottom margin; for example, a 2000 px screen
    // with a 200 px margin gives 1800 px.
    var fragmentHeight = screenHeight - maxDialogHeight;

    getDialog().getWindow().setLayout( fragmentWidth, fragmentHeight);
    var wp = getDialog().getWindow().getAttributes();
    wp.gravity = Gravity.TOP;
    wp.y = getResources().getDimensionPixelSize(R.dimen.verticalMargin);
    wp.windowAnimations = R.style.DialogSlideAnimation;
    getDialog().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    // The gravity, offset and animation changes made to wp take effect only when they are passed
    // back here.
    getDialog().getWindow().setAttributes( wp );
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    super.onStart();
  }

  // Shows the dialog only if no fragment with this tag is already added.
  @Override
  public final void show( FragmentManager fm, String tag ) {
    // findFragmentByTag gives null when no fragment has this tag, so contains fails and the dialog
    // is shown; if a fragment with the tag is already added, nothing happens.
    if (! fm.getFragments().contains( fm.findFragmentByTag( tag ) ))
      super.show( fm, tag );
  }

  @Override
  public final void accept(Object item) {
    BaseItem fileItem = (BaseItem) item;

    if (fileItem instanceof CachedFileItem) {
      CachedFileItem cfi = (CachedFileItem) fileItem;
      // A cached item without a file name is ignored, and no viewer opens.
      if (cfi.getFileName() == null) return;

      // The list passed to the viewer keeps only the cached file items in the current tags data,
      // each mapped through ModelMapper mode 1.
      List dataList = (List) ((ItemsUpdate) presenter.tagsData.getValue()).items.stream().filter( new FilterPredicate(0) )
              .map(new ModelMapper(1)).collect( Collectors.toList());

      var fragment = new ImageViewDialogFragment( );
      fragment.timer = new Timer();
      fragment.items = dataList;
      fragment.currentItem = cfi;
      fragment.show(getChildFragmentManager(), ImageViewDialogFragment.class.getName());
      fragment.show();
    }
    else if (fileItem instanceof LocalFileItem) {
      var localFile = (LocalFileItem) fileItem;
      var source = localFile.getFile( getContext() );
      // If the local item cannot produce a file, nothing is opened.
      if (source == null) return;

      File f = ViewFinder.resolveFile(requireContext(), localFile);
      // FileProvider only issues a URI when this authority matches a provider the app declares,
      // and it throws for a file outside that provider's configured paths.
      Uri contentUri = FileProvider.getUriForFile(requireContext(), "app.zalroto.journal.fileprovider", f);
      var target = new Intent(Intent.ACTION_VIEW);
      target.setDataAndType(contentUri, requireContext().getContentResolver().getType(contentUri));
      // This flag lets the receiving app read the content URI without holding storage permission
      // itself.
      target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // If no installed app handles the type, nothing opens.
      try {
        requireContext().startActivity(target);
      } catch (ActivityNotFoundException e) {
        // No viewer for this type; the item stays unopened.
      }
    }

  }
}
