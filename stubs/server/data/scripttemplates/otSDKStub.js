// Consent script of the content server stand-in: the OneTrust stand-in's data download saves it.
var OneTrustStub = { domain: "knewz" };
