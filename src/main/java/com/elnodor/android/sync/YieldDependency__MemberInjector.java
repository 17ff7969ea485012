/*
 * Sets a YieldDependency's injected fields from a Toothpick scope. After the parent injector fills
 * the AbstractDependency fields, it looks up seven more: the chunk DAO, two harvest service APIs,
 * three adjustment DAOs for crop, field and machine, and the harvest slice DAO.
 */
package com.elnodor.android.sync;

import com.elnodor.android.camel.sync.AbstractDependency;
import com.elnodor.android.camel.sync.AbstractDependency__MemberInjector;
import com.elnodor.android.common.room.ChunkDao;
import com.elnodor.android.common.room.CropAdjustmentsDao;
import com.elnodor.android.common.room.FieldAdjustmentsDao;
import com.elnodor.android.common.room.HarvestSliceDao;
import com.elnodor.android.common.room.MachineAdjustmentsDao;
import com.elnodor.android.yieldanalysis.api.cyclops.HarvestAdjustmentsService;
import com.elnodor.android.yieldanalysis.api.rogue.HarvestAnalyticsService;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class YieldDependency__MemberInjector implements MemberInjector<YieldDependency> {
  private MemberInjector<AbstractDependency> superMemberInjector =
      new AbstractDependency__MemberInjector();

  @Override
  public void inject(YieldDependency target, Scope scope) {
    // This call runs first so the inherited AbstractDependency fields get set; the lines after it
    // cover only fields this subclass adds.
    this.superMemberInjector.inject(target, scope);
    target.chunkDao = scope.getInstance(ChunkDao.class);
    // Both service fields take the nested Apis type of their service class, not the service class
    // itself, so those Apis types are what the scope must supply.
    target.harvestAdjustmentsRestServer = scope.getInstance(HarvestAdjustmentsService.Apis.class);
    target.harvestAnalyticsRestServer = scope.getInstance(HarvestAnalyticsService.Apis.class);
    target.cropAdjustmentsDao = scope.getInstance(CropAdjustmentsDao.class);
    target.fieldAdjustmentsDao = scope.getInstance(FieldAdjustmentsDao.class);
    target.machineAdjustmentsDao = scope.getInstance(MachineAdjustmentsDao.class);
    target.harvestSliceDao = scope.getInstance(HarvestSliceDao.class);
  }
}
