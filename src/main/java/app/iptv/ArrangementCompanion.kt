package app.iptv

import androidx.compose.ui.Alignment

/** Centre alignment as the screens hold it: Alignment.Center in a Box, Alignment.CenterHorizontally in a Column. */
class ArrangementCompanion : Alignment by Alignment.Center, Alignment.Horizontal by Alignment.CenterHorizontally
