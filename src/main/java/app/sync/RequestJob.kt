package app.sync

/** 入库登记：获取未提交的扫描记录 */
suspend fun requestJob(vm: SubmitInBoundViewModel) = vm.api.getNotSubmitScanRecords()
