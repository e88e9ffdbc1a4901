package app.iptv;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * Media3 data source factory that takes each source from a DefaultDataSource.Factory and returns
 * it wrapped in MkvFixDataSource, so the player gets the wrapper in place of the raw source.
 */
public final class WrappingDataSourceFactory implements DataSource.Factory {
   public final DefaultDataSource.Factory delegate;

   public WrappingDataSourceFactory(DefaultDataSource.Factory delegate) {
      this.delegate = delegate;
   }

   @Override
   public final DataSource createDataSource() {
      DataSource raw = this.delegate.createDataSource();
      // A null source from the delegate throws here and is never wrapped.
      Intrinsics.checkNotNullExpressionValue(raw, "createDataSource(...)");
      return new MkvFixDataSource(raw);
   }
}
