(function () {
  var script = document.createElement('script');
  script.text = decodeURIComponent(escape(window.atob(injectContent)));
  (document.head || document.documentElement).appendChild(script);
})();
