package app.iptv

import androidx.compose.ui.Alignment

/**
 * Centre alignment as the screens hold it: Alignment.Center in a Box (also as a BoxAlignment), Alignment.CenterHorizontally
 * in a Column.
 */
class ArrangementCompanion : BoxAlignment(Alignment.Center), Alignment.Horizontal by Alignment.CenterHorizontally
