/*
 * Fills a YieldUploadDependency from a Toothpick scope. It sets the AbstractDependency fields
 * through the parent injector, then three of the fields the YieldDependency injector also sets:
 * the chunk DAO, the harvest adjustments API and the crop adjustments DAO.
 */
package com.elnodor.android.sync;

import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;
import com.elnodor.android.common.room.ChunkDao;
import com.elnodor.android.common.room.CropAdjustmentsDao;
import com.elnodor.android.yieldanalysis.api.cyclops.HarvestAdjustmentsService;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class YieldUploadDependency__MemberInjector implements MemberInjector<YieldUploadDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override
  public void inject(YieldUploadDependency target, Scope scope) {
    // The parent injector must run here, since only it sets the AbstractDependency fields this
    // object inherits.
    this.superMemberInjector.inject(target, scope);
    target.chunkDao = scope.getInstance(ChunkDao.class);
    target.harvestAdjustmentsRestServer = scope.getInstance(HarvestAdjustmentsService.Apis.class);
    target.cropAdjustmentsDao = scope.getInstance(CropAdjustmentsDao.class);
  }
}
