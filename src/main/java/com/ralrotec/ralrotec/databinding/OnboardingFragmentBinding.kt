package com.ralrotec.ralrotec.databinding

// onboarding_fragment's binding as OnboardingFragment names it
typealias OnboardingFragmentBinding = app.ui.binding.OnboardingBinding
