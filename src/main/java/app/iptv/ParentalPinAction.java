/*
 * Bundles three parental PIN actions in one class, picked by the constructor that was used. Mode 0
 * resets a counter and clears four states, or raises a flag when the counter is already zero. Mode
 * 1 starts the movie player for a media item. Mode 2 checks and saves a changed PIN. The shared
 * fields hold different things in each mode, so each branch casts them to its own constructor's
 * types.
 */
package app.iptv;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.data.model.VodMovieData;
import com.zaldetra.iptv.data.model.XtreamVodInfo;
import com.zaldetra.iptv.ui.player.VodPlayerActivity;
import kotlin.Unit;

public final class ParentalPinAction implements ValueProvider {
	/**
	 * The meaning of these fields depends on mode. For example, stateE is a state in mode 0, a
	 * title string in mode 1, and the view model in mode 2.
	 */
	public final Object primary, stateC, stateD, stateE;
	public final MutableState2 stateA, stateB;
	public final int mode;

	public ParentalPinAction(CounterHolder counter, MutableState2 err, MutableState2 curPin, MutableState2 newPin,
			MutableState2 confirmPin, MutableState2 successMsg) {
		this.mode = 0;
		this.primary = counter;
		this.stateA = err;
		this.stateB = curPin;
		this.stateC = newPin;
		this.stateD = confirmPin;
		this.stateE = successMsg;
	}

	public ParentalPinAction(MediaItem itemState, XtreamVodInfo infoState, Context context,
			MutableState2 error, MutableState2 tempPin, String lang) {
		this.mode = 1;
		this.primary = itemState;
		this.stateC = infoState;
		this.stateD = context;
		this.stateA = error;
		this.stateB = tempPin;
		this.stateE = lang;
	}

	public ParentalPinAction(String savedPin, AccountViewModel viewModel,
			MutableState2 curPin, MutableState2 newPin, MutableState2 confirmPin, MutableState2 errorMsg) {
		this.mode = 2;
		this.primary = savedPin;
		this.stateE = viewModel;
		this.stateA = errorMsg;
		this.stateB = curPin;
		this.stateC = newPin;
		this.stateD = confirmPin;
	}

	@Override public final Object invoke() {
		switch (this.mode) {
			case 0: {
				IntCounter counter;
				// A count of zero sets stateA to TRUE and leaves everything else alone. Any other
				// count is reset to 0 and the four PIN states are cleared to null.
				if ((counter = (IntCounter) this.primary).getCount() == 0) {
					this.stateA.setValue(Boolean.TRUE);
					return Unit.INSTANCE;
				}
				counter.setCount(0);
				this.stateB.setValue(null);
				((MutableState2) this.stateC).setValue(null);
				((MutableState2) this.stateD).setValue(null);
				((MutableState2) this.stateE).setValue(null);
				return Unit.INSTANCE;
			}
			case 1: {
				MediaItem item;
				String id = ((item = (MediaItem) this.primary).getStreamId());
				// Falls back to the item id when the stream id is null.
				if (id == null) {id = item.getId();}
				String ext;
				// A blank extension is handled the same way as a missing one. For example, " "
				// goes on to the lookup below.
				if ((ext = item.getContainerExtension()) == null || StringUtils.isBlank(ext)) {
					ext = null;
				}
				if (ext == null) {
					XtreamVodInfo info;
					VodMovieData movieData;
					// Uses the movie data's extension when the info and its movie data are both
					// present; otherwise it uses "mkv".
					ext = (info = (XtreamVodInfo) this.stateC) != null && (movieData = info.getMovieData()) != null
							? movieData.getContainerExtension() : "mkv";
				}
				// When stateA holds any value, stateB is set to TRUE and the player does not
				// start.
				if (this.stateA.getValue() != null) {
					this.stateB.setValue(Boolean.TRUE);
					return Unit.INSTANCE;
				}
				Context context;
				// The player intent carries the id, the fixed media type "movie", the resolved
				// extension and the title string.
				Intent intent = new Intent(context = (Context) this.stateD, VodPlayerActivity.class);
				intent.putExtra("stream_id", id);
				intent.putExtra("media_type", "movie");
				intent.putExtra("extension", ext);
				intent.putExtra("title", (String) this.stateE);
				context.startActivity(intent);
				return Unit.INSTANCE;
			}
			default: {
				// Clears the earlier error first, so a later success leaves no old message behind.
				this.stateA.setValue(null);
				// The entered current PIN must equal the saved PIN exactly, and a null entry
				// counts as a mismatch.
				if (!Intrinsics.areEqual((String) this.stateB.getValue(), (String) this.primary)) {
					this.stateA.setValue("PIN curent greșit");
					return Unit.INSTANCE;
				}
				boolean fourDigits = false;
				// Requires exactly 4 characters, each one a digit under Character.isDigit, which
				// also accepts non-ASCII digits. For example, "12a4" fails and "0912" passes. The
				// new PIN state must hold a non-null string at this point.
				if (((String) ((MutableState2) this.stateC).getValue()).length() == 4) {
					String value = (String) ((MutableState2) this.stateC).getValue();
					fourDigits = true;
					for (int i = 0; i < value.length(); i++) {
						if (!Character.isDigit(value.charAt(i))) {
							fourDigits = false;
							break;
						}
					}
				}
				if (!fourDigits) {
					this.stateA.setValue("PIN-ul nou trebuie să aibă 4 cifre");
					return Unit.INSTANCE;
				}
				if (!Intrinsics.areEqual((String) ((MutableState2) this.stateC).getValue(),
						(String) ((MutableState2) this.stateD).getValue())) {
					this.stateA.setValue("PIN-urile nu coincid");
					return Unit.INSTANCE;
				}
				AccountViewModel viewModel;
				String newPin = (String) ((MutableState2) this.stateC).getValue();
				CredentialsManager cm;
				((SharedPreferences)(cm = (viewModel = (AccountViewModel) this.stateE).credentialsManager)
						.preferencesFlow.getValue()).edit().putString("parental_pin", newPin).apply();
				viewModel.setSearchQuery("✅ PIN actualizat!");
				this.stateB.setValue("");
				((MutableState2) this.stateC).setValue("");
				((MutableState2) this.stateD).setValue("");
				return Unit.INSTANCE;
			}
		}
	}
}
