package com.zalvirex.showroom.utils

// The size chosen in the quantity sheet, as PurchaseAndroidViewModel.sizeLiveData posts it.
typealias SizeSelectedData = com.zalvirex.showroom.viewmodels.SizeViewModel
