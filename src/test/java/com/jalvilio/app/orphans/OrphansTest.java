/*
 * Starts screens that no other screen opens, each straight from its intent, and checks what they
 * show and do. The screens are the date picker, two screens without requests, a reused transfer
 * row, the album grids and the camera-and-rotate flow for the head picture. find walks a view tree
 * to reach views that have no id, such as calendar cells and title-bar texts. picture writes blank
 * PNGs of a given size, and the image checks read those sizes back through shown.
 */
package com.jalvilio.app.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbSharedUtil;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.FQactivity.DataPicterActivity;
import com.jalvilio.app.activity.FQactivity.IncomeinthisMonthActivity;
import com.jalvilio.app.activity.activity.DroitDirectActivity;
import com.jalvilio.app.activity.activity.personnalactivity.ImageGridActivity;
import com.jalvilio.app.activity.activity.personnalactivity.ImgFileListActivity;
import com.jalvilio.app.activity.activity.personnalactivity.RotateCircleActivity;
import com.jalvilio.app.activity.activity.personnalactivity.SetHeadActivity;
import com.jalvilio.app.adapter.TransferAdapter;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.imageselector.ImageItem;
import com.jalvilio.app.model.CaratCourtesy;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens nothing in the app starts, each started by its intent. */
public class OrphansTest extends AppTestBase {

	/** The views under root that pass the test. */
	static <T extends View> List<T> find(View root, Class<T> type, Predicate<T> test) {
		// The walk is depth first, with the root before its children and the children in order;
		// when nothing passes, the list is empty.
		List<T> found = new ArrayList<>();
		if (type.isInstance(root) && test.test(type.cast(root))) found.add(type.cast(root));
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(find(((ViewGroup) root).getChildAt(i), type, test));
		return found;
	}

	static TextView titleText(Activity a, String text) {
		// Returns the first match in that order; with no match, get(0) throws and the test fails.
		return find(a.getWindow().getDecorView(), TextView.class, v -> text.equals(v.getText().toString())).get(0);
	}

	@Test
	public void datePickerShowsTwoYearsEachSideFetchesTheInterestAndChoosesADate() {
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "uid", "10003");
		// Cleared first so that its being set again shows the interest request has come back.
		Constant.cand = null;
		DataPicterActivity a = start(DataPicterActivity.class, new Intent());
		CalendarPickerView calendar = a.findViewById(R.id.calendar_view);
		waitFor(() -> Constant.cand != null);
		// 49 months are 24 before the current one, the current one and 24 after; position 24, the
		// current month, is the first one visible.
		assertEquals(49, calendar.getAdapter().getCount());
		assertEquals(24, calendar.getFirstVisiblePosition());

		Calendar today = Calendar.getInstance();
		// The day is 15, or 16 when today is the 15th, so the chosen date is never today.
		String day = today.get(Calendar.DAY_OF_MONTH) == 15 ? "16" : "15";
		View first = calendar.getChildAt(0);
		// Only cells of the current month count, since a month view also shows its neighbours'
		// edge days with the same numbers.
		find(first, CalendarCellView.class, c -> c.isCurrentMonth() && day.equals(c.getDayOfMonthTextView().getText().toString()))
				.get(0).performClick();
		Calendar chosen = Calendar.getInstance();
		chosen.setTime(calendar.getSelectedDate());
		assertEquals(today.get(Calendar.MONTH), chosen.get(Calendar.MONTH));
		assertEquals(Integer.parseInt(day), chosen.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void screensWithoutRequestsShowTheirTitleAndControls() {
		IncomeinthisMonthActivity income = start(IncomeinthisMonthActivity.class, new Intent());
		assertEquals("收益本月一览", income.getTitleBar().getTitleTextButton().getText().toString());
		ListView list = income.findViewById(R.id.mListView);
		// The income list starts with no rows.
		assertEquals(0, list.getAdapter().getCount());

		DroitDirectActivity droit = start(DroitDirectActivity.class, new Intent());
		assertEquals("债权直投", droit.getTitleBar().getTitleTextButton().getText().toString());
		assertEquals(View.VISIBLE, droit.findViewById(R.id.global_iv_edit).getVisibility());
		// Tapping the logo finishes the screen.
		droit.getTitleBar().getLogoView().performClick();
		assertTrue(droit.isFinishing());
	}

	@Test
	public void transferRowReusedForAClaimWithoutFiguresShowsNone() {
		CaratCourtesy held = new CaratCourtesy(), bare = new CaratCourtesy();
		held.setStatus("2");
		held.setTitle("车贷宝 201601期");
		held.setMoney("5000.00");
		held.setPayback_date("2016-05-01");
		bare.setStatus("2");
		bare.setTitle("");
		TransferAdapter adapter = new TransferAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(held, bare), new Handler());
		ListView parent = new ListView(RuntimeEnvironment.getApplication());
		// Row 0's view is reused for row 1, so each field of bare must be set rather than left
		// over from held.
		View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
		for (int id : new int[] { R.id.title, R.id.hasmoney, R.id.huankuanday })
			assertEquals("", text(row, id));
	}

	static File picture(File file, int w, int h) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The bitmap is blank; only its width and height matter to the checks.
			Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	static Bitmap shown(ImageView v) {
		// Returns null while the view shows no bitmap, and the waits below rely on that.
		return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
	}

	@Test
	public void albumPicksTheHeadPictureAndPicturesForTheUpload() throws Exception {
		File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		// a is 40×20 under Camera and b is 30×30 at the album root, so the width tells which one a
		// screen shows.
		File a = picture(new File(album, "Camera/a.png"), 40, 20), b = picture(new File(album, "b.png"), 30, 30);

		ImageGridActivity grid = start(ImageGridActivity.class, new Intent());
		GridView cells = grid.findViewById(R.id.gridview);
		assertEquals(a.getAbsolutePath(), ((ImageItem) cells.getAdapter().getItem(0)).imagePath);
		cells.performItemClick(null, 1, 1);
		// Tapping b stores its path under image_path and closes the grid.
		assertEquals(b.getAbsolutePath(), AbSharedUtil.getString(grid, "image_path"));
		assertTrue(grid.isFinishing());

		SetHeadActivity head = start(SetHeadActivity.class, new Intent());
		click(head, R.id.global_iv_edit);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo).performClick();
		ImgFileListActivity pick = follow(head, ImgFileListActivity.class);
		assertEquals(9, pick.getIntent().getIntExtra("maxpic", 0));
		// The head screen asks for up to 9 pictures; the picker is relaunched with 1 to reach the
		// limit.
		pick.getIntent().putExtra("maxpic", 1);
		pick = start(ImgFileListActivity.class, pick.getIntent());
		GridView pictures = pick.findViewById(R.id.gridview);
		pictures.performItemClick(null, 0, 0);
		// The second pick goes over the limit of 1, which brings the toast.
		pictures.performItemClick(null, 1, 1);
		assertEquals("最多可选1张图片", latestToast());
		titleText(pick, "完成").performClick();
		assertTrue(pick.isFinishing());
		ImageView shownIn = head.findViewById(R.id.et_description);
		waitFor(() -> shown(shownIn) != null);
		// A width of 40 is picture a, which was the first pick, so that pick reached the head
		// screen.
		assertEquals(40, shown(shownIn).getWidth());
	}

	@Test
	public void cameraPictureIsTurnedAndSaved() throws Exception {
		SetHeadActivity head = start(SetHeadActivity.class, new Intent());
		click(head, R.id.global_iv_edit);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
		Intent camera = shadowOf(head).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The test writes the photo itself at the path the camera intent names, then hands back
		// the result as a camera would.
		File photo = picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 40, 20);
		shadowOf(head).receiveResult(camera, Activity.RESULT_OK, null);

		RotateCircleActivity rotate = follow(head, RotateCircleActivity.class);
		ImageView iv = rotate.findViewById(R.id.iv_rotate);
		waitFor(() -> shown(iv) != null);
		click(rotate, R.id.rotate);
		// One rotate turns the 40×20 picture a quarter turn, so its width becomes 20.
		assertEquals(20, shown(iv).getWidth());
		titleText(rotate, "完成").performClick();
		assertTrue(rotate.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(rotate).getResultCode());
		// The turned picture has been written back over the camera file.
		assertEquals(20, BitmapFactory.decodeFile(photo.getPath()).getWidth());

		// The rotate screen's result is fed to the head screen as though that screen had returned
		// it.
		shadowOf(head).receiveResult(rotate.getIntent(), Activity.RESULT_OK, null);
		ImageView shownIn = head.findViewById(R.id.et_description);
		waitFor(() -> shown(shownIn) != null);
		assertEquals(20, shown(shownIn).getWidth());
	}
}
