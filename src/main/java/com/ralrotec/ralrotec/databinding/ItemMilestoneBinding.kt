package com.ralrotec.ralrotec.databinding

// item_milestone's binding as MilestoneAdapter names it
typealias ItemMilestoneBinding = app.ui.binding.MilestoneCardBinding
